#!/bin/sh
# Installs what the build needs from Debian's packages, if it is not there yet: aapt2, framework-res.apk, unzip, npm.
set -e
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null || ! command -v npm >/dev/null; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  $SUDO apt-get install -y -qq aapt android-framework-res unzip $(command -v npm >/dev/null || echo npm) >/dev/null
fi
