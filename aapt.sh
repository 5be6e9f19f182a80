# Run by exec-maven-plugin after copy-dependencies put every aar in target/aars: unpacks the aars'
# classes for the compilers, makes R (ours and each library's) and the resource apk for Robolectric.
set -euo pipefail
command -v unzip >/dev/null || unzip() { local f; f=$(realpath "$2"); mkdir -p "$4"; (cd "$4" && jar xf "$f"); }
T=target; S=(-S src/main/res); P=()
mkdir -p $T/classes $T/r $T/test-classes/com/android/tools
for a in $T/aars/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  # aapt v1 rejects format= on references to android: attrs (aapt2 accepts it)
  sed -i -E 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' $d/res/values*/*.xml 2>/dev/null || true
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -n "$(ls -A $d/res 2>/dev/null)" ]; then
    S+=(-S $d/res); P+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -J $T/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sollalor.volume.booster
P
