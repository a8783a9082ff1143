#!/bin/sh
# Build step run by Maven at generate-sources: unpacks the AARs that Maven copied to target/aar,
# puts their classes into target/classes, and runs Debian's aapt over the app's and the libraries'
# resources. It writes R.java for every package to target/generated-sources/r and the resource
# apk that Robolectric reads to target/resources.ap_.
set -e
cd "$(dirname "$0")"
unpacked=target/aar-unpacked
rm -rf "$unpacked" target/generated-sources/r
mkdir -p "$unpacked" target/classes target/generated-sources/r
libres=""
packages=""
for aar in target/aar/*.aar; do
    dir="$unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
        libres="$libres -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
rm -f target/aar/*.aar

# aapt1 and the API 29 framework read less than the libraries' resources use: rewrite the copies.
find "$unpacked" -path '*/res/*-v3[0-9]*' -prune -exec rm -rf {} +
find "$unpacked" -path '*/res/*' -name '*.xml' | while read -r file; do
    perl -0pi -e '
        s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
        s{(<attr name="android:[^"]*") format="[^"]*"}{$1}g;
        s{<attr format="[^"]*" (name="android:[^"]*")}{<attr $1}g;
        s{<id name=}{<item type="id" name=}g;
        s{<dimen name="([^"]*)">([^<]*%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    ' "$file"
    case "$file" in */res/values*) ;; *) sed -i 's/"@id\//"@+id\//g' "$file" ;; esac
done
# material's macros: inline each @macro/NAME with its value and drop the <macro> tags
grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$unpacked" --include='*.xml' > "$unpacked/macros.txt" || true
if [ -s "$unpacked/macros.txt" ]; then
    grep -rlE '@macro/|<macro ' "$unpacked" --include='*.xml' | while read -r file; do
        perl -0pi -e '
            BEGIN { local $/; open(M, "<", "'"$unpacked"'/macros.txt"); $_ = <M>; $m{$1} = $2 while /<macro name="([^"]*)">([^<]*)<\/macro>/g; }
            1 while s{\@macro/([\w.]+)}{$m{$1}}g;
            s{\s*<macro name="[^"]*">[^<]*</macro>}{}g;
        ' "$file"
    done
fi

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res $libres \
    --extra-packages "${packages#:}" \
    -J target/generated-sources/r \
    -F target/resources.ap_
