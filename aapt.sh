#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AndroidX AARs that the dependency plugin listed,
# puts their classes on the class path, and compiles the app's resources with theirs through
# Debian's aapt into R classes and target/resources.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=()
packages=()

# unpack AAR into the class folder $2; keep its res/ when $3 is "res"
unpack() {
    local dir=$T/aar/$(basename "$1" .aar)
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    [ "$3" = res ] && [ -d "$dir/res" ] || return 0
    # aapt v1 reads no AAPT2-era library XML: patch the unpacked copies
    sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g;
               s#<attr format="[^"]*" (name="android:)#<attr \1#g;
               s#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' "$dir"/res/values*/*.xml
    sed -i 's#"@id/#"@+id/#g' "$dir"/res/layout*/*.xml 2>/dev/null || true
    res+=(-S "$dir/res")
    # AARs ship no R class: name each package whose classes use one
    local package
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -aF "${package//.//}/R\$" > /dev/null; then
        packages+=("$package")
    fi
}

app_aars=$(tr ':' '\n' < $T/aars.txt)
for aar in $app_aars; do unpack "$aar" $T/classes res; done
for aar in $(tr ':' '\n' < $T/test-aars.txt); do
    grep -qxF "$aar" <<< "$app_aars" || unpack "$aar" $T/test-classes none
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets -I $FRAMEWORK \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.learn.talk.englishlanguage
EOF
