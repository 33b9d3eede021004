#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to <target>/aar-files (main/ and test/): its classes go to
# <target>/android-libs/main (test ones to <target>/android-libs/test), its res/ and manifest to <target>/aars/<name>/.
# Then links the app's res/ and every AAR's res/ with aapt2 (Debian's, against its framework-res.apk):
# writes the R classes of the app, its modules and each library, the resource package that
# Robolectric loads, and the test_config.properties that points Robolectric at it.
# Usage: build/resources.sh <target dir>
set -euo pipefail
target=$(cd "$1" && pwd)
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aapt
gen=$target/generated-sources/r
mkdir -p "$work/flat" "$gen"

unpack() {  # unpack <aar> <classes dir>
  local dir=$target/aars/$(basename "$1" .aar) jar
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$1")
  fi
  mkdir -p "$2"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$2" && jar xf "$jar" && rm -rf META-INF)
  done
  return 0
}
for aar in "$target"/aar-files/main/*.aar; do unpack "$aar" "$target/android-libs/main"; done
for aar in "$target"/aar-files/test/*.aar; do unpack "$aar" "$target/android-libs/test"; done
# A stand-in in stubs/java takes the place of the library class of its name (the Maps SDK classes that
# need Google Play services to render): drop that class and its nested classes from the unpacked ones.
(cd "$base/stubs/java" && find . -name '*.java') | while read -r stub; do
  rm -f "$target/android-libs/main/${stub%.java}.class" "$target/android-libs/main/${stub%.java}"\$*.class
done

overlays=()
packages=butterknife:com.velvitra.lawnapp.base:com.velvitra.lawnapp.core:com.velvitra.lawnapp.lspaas:com.velvitra.lawnapp.api
for aar in "$target"/aar-files/main/*.aar; do
  aar=$target/aars/$(basename "$aar" .aar)
  name=$(basename "$aar")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages="$packages:$package"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    [ -f "$work/flat/$name.zip" ] || aapt2 compile --dir "$aar/res" -o "$work/flat/$name.zip"
    overlays+=(-R "$work/flat/$name.zip")
  fi
done
rm -f "$work/flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.zip"
overlays+=(-R "$work/flat/app.zip")

rm -rf "$gen" && mkdir -p "$gen"
aapt2 link -I "$framework" --auto-add-overlay --manifest "$base/src/main/AndroidManifest.xml" \
  "${overlays[@]}" -A "$base/src/main/assets" --java "$gen" --extra-packages "$packages" -o "$target/resources.ap_"

config=$target/generated-test-resources/aapt/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.velvitra.lawnapp
PROPS
