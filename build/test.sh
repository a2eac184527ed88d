#!/bin/sh
# Builds the app and runs the tests (the README's test command).
set -e
cd "$(dirname "$0")/.."
build/setup.sh
mvn -B -q test "$@"
