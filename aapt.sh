#!/bin/sh
# Resource step, run by exec-maven-plugin in generate-sources (cwd = project dir), after
# maven-dependency-plugin copied every AAR to target/aar/. Needs Debian's aapt, android-framework-res, unzip.
set -eu
command -v aapt unzip >/dev/null || { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
T=target G=target/generated-sources/r
rm -rf $G && mkdir -p $G/com/test/rommatch $T/classes $T/test-classes/com/android/tools
S= P=com.xm.ark.support
for f in $T/aar/*.aar; do
  d=${f%.aar}
  rm -rf $d && unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes   # AAR code: target/classes is on every class path
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  if [ -s $d/R.txt ]; then P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; fi
done
# aapt1 does not know the <id name=".."/> shorthand that newer AARs use
grep -rl '<id name=' $T/aar/*/res | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res $S --extra-packages "$P" \
  -J $G -F $T/resources.ap_ --output-text-symbols $T
# com.test.rommatch.R with only layout and id (that package also holds a top-level class R$drawable),
# taken from the R.txt of the same aapt run, so its ids are the ones in resources.ap_
awk 'BEGIN { print "package com.test.rommatch;\npublic final class R {" }
  $1 == "int" && ($2 == "id" || $2 == "layout") { f[$2] = f[$2] "    public static final int " $3 " = " $4 ";\n" }
  END { for (t in f) printf "  public static final class %s {\n%s  }\n", t, f[t]; print "}" }' \
  $T/R.txt > $G/com/test/rommatch/R.java
# Robolectric's build-system API: binary resources from the .ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.quavafen.wallpaper
END
