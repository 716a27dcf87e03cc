#!/bin/bash
# Part of build-tools/knot (see knot.py). Quick Kotlin check of a few files (5-60 s) against a snapshot of the worktree's compiled app classes.
#   kc.sh snap            copy app/target/classes to app/target/kc-classes (do after a passing mvn compile / regrow loop)
#   kc.sh FILE.kt...      compile these files (plus any .java files given, read as sources) against the snapshot;
#                         prints the compiler's errors. Run from the worktree root.
set -e
R=$(pwd)
if [ "$1" = snap ]; then rm -rf app/target/kc-classes; cp -r app/target/classes app/target/kc-classes
  mvn -B -q -o -pl app dependency:build-classpath -Dmdep.outputFile=$R/app/target/kc.cp -Dmdep.includeScope=compile >/dev/null; echo snap ok; exit 0; fi
[ -d app/target/kc-classes ] || { echo "no snapshot: run kc.sh snap after a passing compile"; exit 2; }
M=/root/.m2/repository/org/jetbrains
KV=2.2.21
CCP=$M/kotlin/kotlin-compiler-embeddable/$KV/kotlin-compiler-embeddable-$KV.jar:$M/kotlin/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar:$M/kotlin/kotlin-script-runtime/$KV/kotlin-script-runtime-$KV.jar:$M/kotlin/kotlin-reflect/$KV/kotlin-reflect-$KV.jar:$M/kotlin/kotlin-daemon-embeddable/$KV/kotlin-daemon-embeddable-$KV.jar:$(ls $M/intellij/deps/trove4j/*/trove4j-*.jar 2>/dev/null | head -1):$(ls $M/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | head -1):$(ls $M/annotations/*/annotations-*.jar | head -1)
OUT=$(mktemp -d /tmp/kc.XXXX)
java -Xmx3g -Xss8m -cp "$CCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -jvm-target 17 \
  -Xplugin=$R/app/target/kotlin-plugins/kotlin-compose-compiler-plugin-embeddable.jar \
  -Xplugin=$R/app/target/kotlin-plugins/kotlin-parcelize-compiler.jar \
  -Xnullability-annotations=@android.annotation:warn -module-name app -Xfriend-paths=$R/app/target/kc-classes \
  -cp "$R/app/target/kc-classes:$R/android-libs/target/classes:$(cat app/target/kc.cp)" -d $OUT "$@" 2>&1 | grep -v '^warning' | head -${KC_MAX:-200}
rm -rf $OUT
