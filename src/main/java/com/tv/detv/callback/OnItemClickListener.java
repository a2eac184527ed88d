/*
 * Click callback that receives the clicked item as an Object, plus its position.
 */
package com.tv.detv.callback;

public interface OnItemClickListener {
    void onItemClick(Object data, int position);
}
