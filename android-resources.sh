#!/bin/bash
# Build step: Maven puts no AAR on a class path, so the classes of each AAR that it copied to
# target/aar are unpacked into target/classes; Debian's aapt then makes R and the resource
# package that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r target/aar-res
resources=() packages=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -p "$aar" classes.jar > "target/aar-res/$name.jar"
  (cd target/classes && unzip -qo "../aar-res/$name.jar")
  if unzip -l "$aar" 'res/*' > /dev/null 2>&1; then
    unzip -qo "$aar" 'res/*' -d "target/aar-res/$name"
    resources+=(-S "target/aar-res/$name/res")
    packages+=($(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2))
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/app.ap_ \
  --extra-packages "$extra"
