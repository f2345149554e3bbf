#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): Maven puts no AAR on a class path, so this
# unpacks each AAR's classes (support library into target/classes, androidx test parts into
# target/androidx-classes, which surefire adds to the test class path) and res/, then has
# Debian's aapt make R.java and the resource package that Robolectric reads through
# com/android/tools/test_config.properties.
set -e
out=target; aar=$out/aar
mkdir -p $out/classes $out/androidx-classes $out/test-classes $out/generated-sources/r $out/test-classes/com/android/tools
res=()
for f in $aar/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] || { mkdir -p "$d"; unzip -q -o "$f" -d "$d"; }
  case $(basename "$d") in androidx.*) cls=$out/androidx-classes ;; *) cls=$out/classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $cls -x 'META-INF/*'
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -J $out/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -F $out/resources.ap_ \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.compat:android.support.coordinatorlayout:android.support.v7.recyclerview:android.support.transition:android.support.v7.cardview
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.ixtaria.android.lzzgw\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$out/resources.ap_" > $out/test-classes/com/android/tools/test_config.properties
