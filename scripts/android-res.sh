#!/usr/bin/env bash
# Runs in the generate-sources phase (exec-maven-plugin), after maven-dependency-plugin:build-classpath
# has written the paths of the AARs (direct and transitive, in dependency order) to
# target/aars-compile.txt (compile/provided scope) and target/aars-all.txt (every scope).
#  0. unzips each AAR into target/aars/<nnn>-<file name>/
#  1. puts each AAR's classes.jar (and libs/*.jar) on the classpath by extracting it into
#     target/classes (compile/provided AARs) or target/test-classes (runtime/test-scoped AARs)
#  2. merges the library manifests into the app manifest (scripts/MergeManifests.java), then runs
#     Debian's aapt over the app res + every AAR res -> R.java for the app and for each library
#     package (same ids), and a binary resource apk for Robolectric
#  3. writes com/android/tools/test_config.properties for Robolectric
# Usage: android-res.sh <basedir> <build-dir> <app-package>
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
BUILD=$2
APP_PACKAGE=$3
mkdir -p "$BUILD"
BUILD=$(cd "$BUILD" && pwd)

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$BUILD/generated-sources/aapt
CLASSES=$BUILD/classes
TEST_CLASSES=$BUILD/test-classes
TESTCFG=$BUILD/generated-test-resources/robolectric
APK=$BUILD/resources.ap_
MERGED_MANIFEST=$BUILD/AndroidManifest.xml
SCRIPTS=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. unzip the AARs
UNPACKED=$BUILD/aars
rm -rf "$UNPACKED"; mkdir -p "$UNPACKED" "$CLASSES" "$TEST_CLASSES"
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t compile_aars < <(read_list "$BUILD/aars-compile.txt")
mapfile -t all_aars < <(read_list "$BUILD/aars-all.txt")
aar_dirs=()
for aar in "${all_aars[@]}"; do
  dir=$UNPACKED/$(printf '%03d' ${#aar_dirs[@]})-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  aar_dirs+=("$dir")

  # 1. library classes
  dest=$TEST_CLASSES
  for c in "${compile_aars[@]}"; do [ "$c" = "$aar" ] && dest=$CLASSES && break; done
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
done
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"

# 2. resources: app first (highest priority), then libraries
res_args=(-S "$APP_RES")
packages=()
merged_assets=$BUILD/merged-assets
rm -rf "$merged_assets"; mkdir -p "$merged_assets"
for dir in "${aar_dirs[@]}"; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt (v1) rejects <attr name="android:x" format="..."/> inside <declare-styleable>
    # ("Attribute "android:x" has already been defined"); aapt2 accepts it. Drop the format.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then cp -rn "$dir/assets/." "$merged_assets/"; fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then packages+=("$pkg"); fi
  fi
done
if [ -d "$APP_ASSETS" ]; then cp -rf "$APP_ASSETS/." "$merged_assets/"; fi
packages+=(com.stripe.android.payments)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

lib_manifests=()
for dir in "${aar_dirs[@]}"; do
  if [ -f "$dir/AndroidManifest.xml" ]; then lib_manifests+=("$dir/AndroidManifest.xml"); fi
done
"$JAVA" "$SCRIPTS/MergeManifests.java" "$MERGED_MANIFEST" "$MANIFEST" "${lib_manifests[@]}"

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m \
  -M "$MERGED_MANIFEST" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -A "$merged_assets" \
  --auto-add-overlay \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$APK"

# 3. Robolectric build-system config (read from the test classpath)
mkdir -p "$TESTCFG/com/android/tools"
cat > "$TESTCFG/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MERGED_MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
echo "android-res: ${#aar_dirs[@]} AARs, $(( ${#res_args[@]} / 2 )) res dirs, R classes for $APP_PACKAGE:$extra"
