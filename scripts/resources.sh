#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs, puts their classes on the
# class path and compiles the resources with Debian's aapt into R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
mkdir -p "$out/classes/com/android/tools" "$out/generated-sources/r"
res=(-S src/main/res)
packages=()
for file in "$out"/aar/*.aar; do
    aar=${file%.aar}
    unzip -qqo "$file" classes.jar 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || [ $? = 11 ]
    # aapt2's short form of an id, which Debian's aapt (aapt 1) doesn't read, and android:lStar,
    # which its framework (API 29) doesn't have
    [ -d "$aar/res/values" ] && sed -i 's/<id name=/<item type="id" name=/; /<attr name="android:lStar"/d' "$aar"/res/values/*.xml
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    packages+=("$package")
    # support-compat and coordinatorlayout 28 have androidx twins whose resources hold theirs;
    # aapt can't take the same attributes twice.
    [ -d "$aar/res" ] && [[ ! $aar =~ /(support-compat|coordinatorlayout)-28 ]] && res+=(-S "$aar/res")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=eu.dalvilio.trial
PROPS
