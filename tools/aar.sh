#!/usr/bin/env bash
# Extract AAR classes onto Maven's class path and build R.java + resource APK with Debian's aapt.
# Args: <basedir> <build dir>.  Inputs: <build dir>/aars/{main,test}-aars.txt written by
# maven-dependency-plugin:build-classpath (AAR files, ':'-separated, in Maven's resolution order).
set -euo pipefail
base=$1; target=$2
aars=$target/aars
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" || true; }
mapfile -t MAIN < <(read_list "$aars/main-aars.txt")
mapfile -t TEST < <(read_list "$aars/test-aars.txt")

res_args=(); pkgs=()
unpack() {  # <aar> -> prints dir
  local aar=$1 d=$aars/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    touch "$d/.done"
  fi
  if [ ! -f "$d/.jetified" ] && [ -f "$d/classes.jar" ]; then
    python3 "$base/tools/jetify.py" "$d/classes.jar" >&2
    touch "$d/.jetified"
  fi
  echo "$d"
}
extract_classes() {  # <unpacked dir> <dest>
  local d=$1 dest=$2
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$dest"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$dest"; done
  return 0
}

declare -A is_main=()
for aar in "${MAIN[@]}"; do
  [ -n "$aar" ] || continue
  is_main[$aar]=1
  d=$(unpack "$aar")
  extract_classes "$d" "$target/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
  fi
done
# test-only AARs (androidx.test:monitor from Robolectric): classes only, into target/test-classes
for aar in "${TEST[@]}"; do
  [ -n "$aar" ] || continue
  [ -n "${is_main[$aar]:-}" ] && continue
  d=$(unpack "$aar")
  extract_classes "$d" "$target/test-classes"
done

# make AAR resources digestible for aapt 10 (framework API 29); once per unpacked AAR
todo=()
for ((i=1; i<${#res_args[@]}; i+=2)); do
  d=${res_args[$i]%/res}; [ -f "$d/.fixed" ] || todo+=("${res_args[$i]}")
done
if [ ${#todo[@]} -gt 0 ] && [ "${AAPT_SANITIZE:-1}" = 1 ]; then
  python3 "$base/tools/aar-res-fix.py" "$FW" "${todo[@]}"
  for r in "${todo[@]}"; do touch "${r%/res}/.fixed"; done
fi
pkgs+=(com.obmevia.sdk)  # the device SDK reads its own R from the app's resources
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$base/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"
set +x
python3 "$base/tools/r-fix.py" "$target/generated-sources/r"
# Robolectric (binary resources) finds the APK through this file on the test class path
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$APP_PKG
PROPS
echo "aar.sh: ${#MAIN[@]} main AARs, ${#TEST[@]} test AARs, ${#pkgs[@]} R packages"
