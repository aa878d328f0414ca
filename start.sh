#!/bin/bash
# The start command: builds if needed, starts the backend stand-in on 127.0.0.1 and the app from its
# manifest in Robolectric, prints each screen and reads commands from standard input.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -ntp test-compile < /dev/null   # the commands on standard input are for the app
# The app runs in Maven's JVM: Robolectric reaches into java.io to read a file descriptor (an image opened from a file).
export MAVEN_OPTS="${MAVEN_OPTS:-} --add-opens=java.base/java.io=ALL-UNNAMED"
exec mvn -B -q -ntp exec:java -Dexec.mainClass=com.caltelin.driver.start.RunApp -Dexec.classpathScope=test
