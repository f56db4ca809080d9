#!/bin/bash
# Build step, run by the pom at initialize once maven-dependency-plugin has copied the AARs to
# target/android/aar: takes classes.jar, AndroidManifest.xml and res/ out of each, puts the classes
# in target/classes (where both compilers and the tests find them), then Debian's aapt makes R for
# the app's packages and for each library package, and the resource package that Robolectric reads
# through test_config.properties.
set -e
T=target/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/gen" "$T/lib" "$T/test-config/com/android/tools" target/classes

for f in "$T"/aar/*.aar; do
  n=$(basename "$f" .aar)
  [ -f "$T/lib/$n/AndroidManifest.xml" ] && [ "$T/lib/$n/AndroidManifest.xml" -nt "$f" ] && continue
  rm -rf "$T/lib/$n"; mkdir -p "$T/lib/$n"
  unzip -q -o "$f" classes.jar AndroidManifest.xml 'res/*' -d "$T/lib/$n" 2>/dev/null || true
  touch "$T/lib/$n/AndroidManifest.xml"
  if [ -f "$T/lib/$n/classes.jar" ]; then
    unzip -q -o "$T/lib/$n/classes.jar" -d target/classes || [ $? = 11 ]
    rm "$T/lib/$n/classes.jar"
  fi
done

# aapt v1 reads <id> only as <item type="id">, and the framework package it reads (API 29) does not
# know android:lStar yet.
grep -rl '<id name=' "$T/lib" --include=*.xml | xargs -r sed -i -E 's|<id name="([^"]*)"\s*/>|<item name="\1" type="id"/>|g'
grep -rl 'android:lStar' "$T/lib" --include=*.xml | xargs -r sed -i '/android:lStar/d'

resdirs=()
pkgs="eu.obvano.core:app:com.claudy.backend"
for d in "$T"/lib/*; do
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I "$FRAMEWORK" -J "$T/gen" --extra-packages "$pkgs" -F "$T/resources.ap_"

cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=eu.obvano.mobile
PROPS
