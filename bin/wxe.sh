#!/bin/sh
# Starts the editor: bin/wxe.sh [web.xml or .ear]
# The program runs with bin/ as its working directory, so a relative file argument is made
# absolute first. Build it once with the README's build command.
if [ $# -gt 0 ]; then
  case "$1" in
    /*) ;;
    *) set -- "$(pwd)/$1" ;;
  esac
fi
cd "$(dirname "$0")" || exit 1
exec java -cp "../target/classes:../target/lib/*" com.syrerio.wxe.WxeEditor "$@"
