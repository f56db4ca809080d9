#!/bin/bash
# Census: compiles every file of src/main/java with the out-list ignored (Kotlin through the pom's
# census profile, then javac over all the Java files) and prints the error count per folder.
cd "$(dirname "$0")/.."
C=target/census
rm -rf "$C"; mkdir -p "$C/java"
# The build's own source copy (target/src) would be compiled beside src/main/java: it goes, and the
# census run skips the step that makes it (the android libraries and R are made first if missing).
[ -d target/android/gen ] || mvn -B -q initialize > /dev/null 2>&1
rm -rf target/src
mvn -B -q -Pcensus -Dmaven.main.skip=true -Dmaven.antrun.skip=true compile > "$C/kotlin.log" 2>&1
mvn -B -q dependency:build-classpath -Dmdep.outputFile="$C/cp.txt" > /dev/null 2>&1
find src/main/java stubs target/android/gen -name '*.java' 2>/dev/null > "$C/files.txt"
javac -nowarn -proc:none -Xmaxerrs 1000000 -encoding UTF-8 -d "$C/java" \
  -cp "$C/kotlin:target/classes:$(cat "$C/cp.txt")" @"$C/files.txt" > "$C/java.log" 2>&1
{ grep -oE '^\[ERROR\] [^ ]*src/main/java/[^ ]*\.kt:' "$C/kotlin.log" | sed -E 's|.*src/main/java/||'
  grep -oE '^src/main/java/[^:]*\.java:[0-9]+: error' "$C/java.log" | sed -E 's|^src/main/java/||'
} | sed -E 's|/[^/]*$||' | sort | uniq -c | sort -rn > "$C/census.txt"
cat "$C/census.txt"
echo "total errors: $(awk '{s+=$1} END {print s+0}' "$C/census.txt") in $(wc -l < "$C/census.txt") folders"
