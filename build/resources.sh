#!/bin/bash
# Called by exec-maven-plugin in generate-sources: <basedir> <target dir>
set -euo pipefail
B=$1; T=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
API=${AAPT_MAX_API:-29}
# AAR classes: Maven puts no AAR on a class path, so their classes.jar (and libs/*.jar) are
# unpacked into target/classes, which is on both the compile and the test class path.
# (done once per target/: the stamp is left at the end of this step)
if [ ! -f "$T/aar-res/.done" ]; then
mkdir -p "$T/classes"
for a in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"; mkdir -p "$d"
  unzip -q -o "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || [ $? -eq 11 ]
done
for j in "$T"/aar/*/classes.jar "$T"/aar/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*' >/dev/null || [ $? -eq 11 ]; fi
done
python3 "$B/build/prep.py" "$T/aar" "$T/aar-res" --api "$API"
touch "$T/aar-res/.done"
fi
S=(); P=()
for d in "$T"/aar-res/*/; do
  S+=(-S "${d}res")
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
done
EXTRA=$(printf '%s\n' "${P[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$EXTRA" -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${S[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# R classes: compiled here onto the class path, since the sources hold leftover copies of two of
# them under the same paths (README); their constants still inline into the app's switch labels.
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac -nowarn --release 17 -encoding UTF-8 -d "$T/classes" @"$T/r-sources.txt"
# New ids inline into every class: when R changed, have the compiler plugin rebuild them all.
sum=$(md5sum < "$T/generated-sources/r/com/landator/R.java")
if [ "$sum" != "$(cat "$T/r.sum" 2>/dev/null)" ]; then rm -rf "$T/maven-status"; echo "$sum" > "$T/r.sum"; fi
mkdir -p "$T/generated-test-resources/com/android/tools"
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.landator
PROPS
echo "aapt: ${#P[@]} library res dirs, R classes in $T/generated-sources/r"
