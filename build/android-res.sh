#!/bin/bash
# Unpacks the AAR dependencies, makes R and the resource apk with aapt, and tells Robolectric
# where they are.  Arguments: project folder, build folder.
set -e
BASE="$1"; OUT="$2"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$OUT/aar" "$OUT/classes" "$OUT/test-aar-classes" "$OUT/generated-sources/r" \
         "$OUT/test-classes/com/android/tools"

unpack() { # aar file, folder the classes go to
  local name dir
  name=$(basename "$1" .aar); dir="$OUT/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dir/classes"
    done
    # The refresh layout library is published against the support library.
    case "$name" in refresh-*) python3 "$BASE/build/jetify.py" "$dir/classes" ;; esac
    [ -d "$dir/classes" ] && cp -r "$dir/classes/." "$2"
  fi
  return 0
}

RES_ARGS=(); PACKAGES=()
for aar in "$OUT"/aars/*.aar; do
  unpack "$aar" "$OUT/classes"
  dir="$OUT/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$OUT"/test-aars/*.aar; do unpack "$aar" "$OUT/test-aar-classes"; done

# Libraries that stand in stubs/ and whose R the code reads.
PACKAGES+=(org.litepal)

ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$OUT/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" -F "$OUT/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.example.mtjk
PROPS
