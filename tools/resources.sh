#!/usr/bin/env bash
# Does for Maven what the Android build would: puts each AAR's classes on the class path (in
# target/classes), makes R with Debian's aapt (the app's R in com.fenrano.api.export, the same ids
# under every module and AAR package) and packs the binary resources that Robolectric loads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen"

# Module R packages that code imports and that have no R class of their own in the tree.
packages=(com.dorrenor.widget com.didi.nav.sdk.common com.fenrano.api.nav com.dorrenor.ordermodule com.dorrenor.module.personmodule
  com.torsavio.module.business com.torsavio.module.basecommon com.torsavio.module.login
  com.bralevex.library.baselibrary com.bralevex.library.activity com.bralevex.library.appeal
  com.bralevex.library.covid com.bralevex.library.order com.bralevex.library.webview
  com.bralevex.library.takephoto com.bralevex.library.takephoto.camera
  com.bralevex.library.safetyguard com.chad.library com.bralevex.library.player
  com.bralevex.library.appupdate com.didi.sdk.base.privatelib com.didi.hawaii.mapsdkv2)
res=(-S "$root/src/main/res")
mkdir -p "$target/aar"
for file in "$target"/aar-files/*.aar; do
  dir=$target/aar/$(basename "$file" .aar)
  if [ ! -d "$dir" ]; then
    unzip -qo "$file" -d "$dir"
    # aapt2's <id name=.../> in values, which Debian's aapt reads only as <item type="id" .../>.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g' {} +
  fi
done
for aar in "$target"/aar/*/; do
  if [ ! -f "$aar/.unpacked" ]; then
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$classes"
    for jar in "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    touch "$aar/.unpacked"
  fi
  # The support library's resources repeat AndroidX's; only its classes are needed.
  case $(basename "$aar") in support-compat-*) continue ;; esac
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  "${assets[@]}" -I "$framework" --extra-packages "$extra" -F "$target/resources.ap_"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.fenrano.api.export
PROPS
