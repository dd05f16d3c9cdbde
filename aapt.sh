#!/bin/sh
# Run by Maven (generate-sources) after copy-dependencies: writes each AAR's classes.jar beside it
# (antrun unzips them into target/classes), then R.java and the resource apk Robolectric loads.
set -e
cd target/aar
for a in *.aar; do unzip -p "$a" classes.jar > "$a.jar"; done
cd ../..
mkdir -p target/generated-sources/r
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/app.ap_
