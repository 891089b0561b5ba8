#!/bin/sh
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in target/aar, puts their classes on the
# class paths (test-only AARs on the test one) and links the app's and the AARs' resources with Debian's aapt.
set -e
T=target
X=$T/aar/unpacked
rm -rf $X $T/generated-sources/aapt
mkdir -p $X $T/classes $T/test-classes $T/generated-sources/aapt $T/android
S="-S src/main/res"
P=""
for a in $T/aar/test/*.aar; do
  n=$(basename $a .aar)
  d=$X/$n
  unzip -qo $a -d $d
  out=$T/test-classes
  [ -f $T/aar/main/$n.aar ] && out=$T/classes
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f $j ] && unzip -qo $j -d $out
  done
  if [ $out = $T/classes ] && [ -d $d/res ]; then
    # aapt (v1) refuses some newer forms of values XML; rewrite them in the unpacked copy only.
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<attr name="android:lStar" *\/>/<attr name="android_lStar" format="float"\/>/g' {} +
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/aapt -F $T/android/resources.ap_ --extra-packages ${P#:}
