#!/usr/bin/env bash
# Starts the program: the backend stand-in, then the app under Robolectric, taking a user's steps from the arguments
# (steps, or files of steps: see run/start/Start.java). Prints each screen; PNGs go to target/run.
# SKIP_BUILD=1 runs what the last build left; JAVA_OPTS are passed to java.
set -euo pipefail
cd "$(dirname "$0")"
[ -n "${SKIP_BUILD:-}" ] ||
  mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.excludeTypes=aar -Dmdep.outputFile=target/run.classpath
exec java -Xmx3g ${JAVA_OPTS:-} -cp "target/test-classes:target/classes:$(cat target/run.classpath)" start.Start "$@"
