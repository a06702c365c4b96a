#!/usr/bin/env bash
# Links the app's, the stand-ins' and every AAR's resources with Debian's aapt, writes the R classes,
# puts each AAR's classes on the class path and gathers the sources that Maven compiles.
# Called by Maven (generate-sources) with the comma-separated list of sources kept out of the build.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=$top/target
excluded=${1:-}
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$out/aar" "$out/classes" "$out/generated-r"
# Each AAR: classes into target/classes, resources copied with the rewrites aapt v1 needs.
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar")
    [ -f "$dir/classes.jar" ] && (cd "$out/classes" && unzip -qo "$dir/classes.jar")
    if [ -d "$dir/res" ]; then
      rm -rf "$dir/res/values-v31"
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
done

res_args=(-S "$top/src/main/res")
packages=com.cysaria.watch.base
for stub in "$top"/stubs/*/; do
  if [ -d "$stub/res" ]; then
    res_args+=(-S "$stub/res")
    packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$stub/AndroidManifest.xml" | head -1)"
  fi
done
for dir in "$out"/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=":$pkg"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done

rm -rf "$out/generated-r"; mkdir -p "$out/generated-r"
aapt package -f -m -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  --auto-add-overlay --non-constant-id --extra-packages "$packages" \
  -J "$out/generated-r" -F "$out/resources.ap_"

# The sources Maven compiles: the app's (less the excluded ones), the stand-ins', and the R classes.
rm -rf "$out/app-src"; mkdir -p "$out/app-src"
cp -a "$top/src/main/java/." "$out/app-src/"
IFS=',' read -ra skip <<< "$(echo "$excluded" | tr "\n" " ")"
for f in "${skip[@]}"; do
  f=$(echo "$f" | xargs)
  [ -n "$f" ] && rm -rf "$out"/app-src/$f
done
for stub in "$top"/stubs/*/; do
  [ -d "$stub/src" ] && [ "$(basename "$stub")" != backend ] && cp -a "$stub/src/." "$out/app-src/"
done
cp -a "$out/generated-r/." "$out/app-src/"

mkdir -p "$out/test-config/com/android/tools"
cat > "$out/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.dorrafen.watch
EOF
