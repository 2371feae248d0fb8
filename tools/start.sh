#!/usr/bin/env bash
# Starts the app as Android would, in Robolectric: the server stand-in (in-process, a free loopback port),
# MyApplication, then the launcher activity of the manifest and each screen it goes on to. Each screen is
# logged ("screen: X") and saved as target/screenshots/X.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B test -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false | grep -E 'screen:|Tests run:|BUILD'
ls target/screenshots
