#!/usr/bin/env bash
# The part of an Android build that Maven has no plugin for: unpacks every AAR that Maven copied
# into target/aar, puts its classes on the class path (target/classes), compiles the app's res/ and
# the libraries' res/ with aapt into one resource APK, writes R for the app and for each library
# package that has resources, and points Robolectric at the APK, the manifest and the assets.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$root/target}
aars=$target/aar
classes=$target/classes
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$classes" "$gen"
res=()
packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$classes"
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(tr -s ' \n\t' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*package *= *"\([^"]*\)".*/\1/p')")
    fi
done
# The app's res/ comes first, so its values win over the libraries'.
aapt package -f --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res[@]}" \
    -A "$root/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_"
rm -rf "$classes/META-INF"
# This aapt writes R.java for every package to one path: generate once, copy per package. The one
# file holds every id.
for package in com.valrebex.ContractLawBook "${packages[@]}"; do
    mkdir -p "$gen/${package//.//}"
    sed "s/^package .*;/package $package;/" "$gen/R.java" > "$gen/${package//.//}/R.java"
done
rm "$gen/R.java"
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.valrebex.ContractLawBook
EOF
