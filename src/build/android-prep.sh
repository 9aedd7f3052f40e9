#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin has copied the AARs into
# target/aar/main (compile/runtime scope) and target/aar/test (test-only, e.g. androidx.test:monitor).
#   1. unzips each AAR; its classes.jar (and libs/*.jar) go onto the class path by being unzipped
#      into target/classes (main) or target/test-classes (test);
#   2. runs Debian's aapt over src/main/res + every AAR's res/ to make R.java (for the app package and
#      every library package) and target/resources.ap_ (resources.arsc, binary manifest, assets);
#   3. writes com/android/tools/test_config.properties, by which Robolectric finds resources.ap_.
set -euo pipefail
base=$1
target=$2
fw=/usr/share/android-framework-res/framework-res.apk
# R classes that project code imports from packages that no AAR here declares
extra_r_packages="com.quadalio.tt com.quadalio.gdt com.quadalio.gromore com.quadalio.suyi androidx.preference.ktx com.kwad.sdk com.lanrolor.fantasyhouse"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }

manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

rm -rf "$target/included-src"

# 1. unzip the AARs, library classes onto the class path
rm -rf "$target/aar/x"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools"
for scope in main test; do
  dest=$target/classes; [ "$scope" = test ] && dest=$target/test-classes
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar/x/$scope/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
  done
done

# aapt 1 (Debian's) lacks some things aapt2 accepts; fix them in copies: the app's res/ is copied to
# target/aar/x/app-res, the AARs' res/ are already copies
#  - the short <id name=".."/> form in values files        -> <item type="id" name=".."/>
#  - a format on an android: attr inside declare-styleable -> dropped
#  - @id/x used in a layout before the view that declares @+id/x -> @+id/x
rm -rf "$target/aar/x/app-res"
cp -r "$base/src/main/res" "$target/aar/x/app-res"
find "$target/aar/x/app-res" "$target/aar/x/main" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
  -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' \
  -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g'
find "$target/aar/x/app-res" "$target/aar/x/main" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i \
  -e 's|"@id/|"@+id/|g'

# 2. aapt: the app's res/ first (it wins), then each library's res/ as an overlay
res_args=(-S "$target/aar/x/app-res")
packages=$extra_r_packages
for dir in "$target/aar/x/main"/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "${dir}res")
  # a library with resources reads its own R class at run time
  [ -s "$dir/R.txt" ] && packages="$packages $(manifest_package "$dir/AndroidManifest.xml")"
done
rm -rf "$target/generated-sources/aapt"
mkdir -p "$target/generated-sources/aapt"
assets_args=()
[ -d "$base/src/main/assets" ] && assets_args=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  "${res_args[@]}" \
  "${assets_args[@]}" \
  -J "$target/generated-sources/aapt" \
  --extra-packages "$(echo $packages | tr ' ' '\n' | sort -u | paste -sd: -)" \
  -F "$target/resources.ap_"
# aapt 1 writes long javadoc comments: 80% of each R.java; drop them for faster kotlinc/javac
find "$target/generated-sources/aapt" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'

# 3. Robolectric (binary resources mode) finds the app's compiled resources, manifest and assets
#    through this file on the test class path; android_resource_apk is the only key it needs here
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
