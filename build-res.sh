#!/bin/bash
# Unpacks the resolved AARs onto the classpath and runs Debian's aapt to make R and target/resources.ap_.
# Called by Maven in generate-sources; skips itself while its inputs are unchanged.
set -e
cd "$(dirname "$0")"
android_jar="$1"
t=target
stamp=$t/res.stamp
if [ -f $stamp ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $t/aar-main.txt $t/aar-test.txt -newer $stamp 2>/dev/null)" ]; then
    exit 0
fi
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res_args=(-S src/main/res)
packages=()
n=0
unpack() { # $1 aar file, $2 classes folder
    n=$((n + 1))
    d=$t/aar/$n
    mkdir -p $d
    unzip -q -o "$1" -d $d
    for j in $d/classes.jar $d/libs/*.jar; do
        [ -f "$j" ] && { unzip -q -o "$j" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    if [ "$2" = $t/classes ]; then
        [ -d $d/res ] && res_args+=(-S $d/res)
        if [ -d $d/res ] || [ -s $d/R.txt ]; then
            packages+=("$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)")
        fi
    fi
    return 0
}
while IFS= read -r a; do [ -n "$a" ] && unpack "$a" $t/classes; done < <(tr ':' '\n' < $t/aar-main.txt; echo)
while IFS= read -r a; do [ -n "$a" ] && unpack "$a" $t/test-classes; done < <(tr ':' '\n' < $t/aar-test.txt; echo)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$android_jar" "${res_args[@]}" \
    --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
touch $stamp
