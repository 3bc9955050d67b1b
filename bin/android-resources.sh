#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml). Unpacks the AARs that copy-dependencies put
# in target/aars, puts their classes into target/classes, edits the few library resources that
# Debian's aapt (v1, Android 10) rejects, then links the app's and the libraries' resources into
# target/resources.ap_ and writes the libraries' R classes to target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/aar" "$target/classes" "$target/test-libs"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    [ -e "$dir/.done" ] && continue
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../../aars/$name.aar")
    if [ -f "$dir/classes.jar" ]; then
        (cd "$target/classes" && jar xf "../aar/$name/classes.jar" && rm -rf META-INF)
    fi
    if [ -d "$dir/res" ]; then
        # Qualifiers -v30 and up name framework resources that API 29 lacks.
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
            -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
            -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
done
for aar in "$target"/test-aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ -f "$target/test-libs/$name.jar" ] && continue
    mkdir -p "$target/test-aar/$name"
    (cd "$target/test-aar/$name" && jar xf "../../test-aars/$name.aar")
    cp "$target/test-aar/$name/classes.jar" "$target/test-libs/$name.jar"
done

res_args=(-S src/main/res)
packages=()
for dir in "$target"/aar/*/; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$framework" "${res_args[@]}" \
    --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
# The app's own R is the committed src/main/java/com/soltenix/niusqww/R.java.
rm -rf "$gen/com/soltenix/niusqww"
