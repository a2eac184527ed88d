#!/bin/sh
# Starts the stand-in servers of stubs/ and runs the app under Robolectric from its launcher activity (stubs/host).
set -e
cd "$(dirname "$0")/.."
build/setup.sh
mvn -B -q test-compile exec:exec@start "$@"
