package com.chat.uikit.robot.entity;

/**
 * A command of a robot: what to type, what it does, and the robot.
 */
public class WKRobotMenuEntity {
    public String cmd;
    public String remark;
    public String robot_id;
}
