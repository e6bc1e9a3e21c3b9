#!/usr/bin/env bash
# Unpacks the AARs (classes onto the class path, resources into the link), then links all resources:
# R.java for the app, for the framework packages that share its res/, and for every AAR package,
# the resource apk, and Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")"
res=(-S src/main/res)
pkgs=(io.galvafen.library io.galvafen.ui io.galvafen.viewmodel io.galvafen.utils com.qiyukf.unicorn)
mkdir -p target/classes
for aar in target/aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "../$(basename "$aar")")
  [ -f "$d/classes.jar" ] && (cd target/classes && jar xf "../../$d/classes.jar")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p target/test-classes
for aar in target/aar-test/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "../$(basename "$aar")")
  (cd target/test-classes && jar xf "../../$d/classes.jar")
done
rm -rf target/generated-sources/r
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > target/test-classes/com/android/tools/test_config.properties
