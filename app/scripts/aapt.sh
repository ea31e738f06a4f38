#!/usr/bin/env bash
# Builds the question bank assets/jkbd.db from src/main/sql/jkbd.sql with sqlite3, compiles the
# app's manifest, resources and assets (with the AARs' resources and assets as overlays) with
# Debian's aapt into target/aapt/resources.ap_, and writes the R classes: the app's own, then a
# copy for every package whose code reads R (the project's library packages and each AAR's).
# Usage: aapt.sh <src/main> <android-deps/target/aar> <target>
set -euo pipefail
main=$1 aars=$2 target=$3
here=$(cd "$(dirname "$0")" && pwd)
app_pkg=com.sollalia.drivingtest.app
res="$target/aapt/res"; gen="$target/generated-sources/aapt"
rm -rf "$target/aapt" "$gen"; mkdir -p "$res" "$gen"
cp -r "$main/res/." "$res/"
# The assets (the AARs' and the app's), with the question bank built from its SQL text.
assets="$target/aapt/assets"; mkdir -p "$assets"
for d in "$aars"/*/assets "$main/assets"; do [ -d "$d" ] && cp -r "$d/." "$assets/"; done
sqlite3 "$assets/jkbd.db" < "$main/sql/jkbd.sql"
# aapt v1 refuses asset names outside ASCII (e.g. assets/交通标志.pdf); those go into the package after it.
utf8_assets="$target/aapt/assets-utf8"
(cd "$assets" && find . -type f -name '*[! -~]*' -printf '%P\n') | while read -r f; do
  mkdir -p "$utf8_assets/$(dirname "$f")"; mv "$assets/$f" "$utf8_assets/$f"; done
# Pin the ids of the app's resource-id table (src/main/java/.../R$*.java) that exist in res.
python3 "$here/pin-ids.py" "$main/java/com/sollalia/drivingtest/app" "$res"
args=()
for d in "$aars"/*/res; do [ -d "$d" ] && args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$res" "${args[@]}" \
  -A "$assets" -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/aapt/resources.ap_"
[ -d "$utf8_assets" ] && python3 -c 'import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a") as z:
    for top, _, names in os.walk(sys.argv[2]):
        for n in names:
            f = os.path.join(top, n); z.write(f, "assets/" + os.path.relpath(f, sys.argv[2]))' "$target/aapt/resources.ap_" "$utf8_assets"
r="$gen/${app_pkg//.//}/R.java"
perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' "$r"
# aapt v1 knows no android:lStar (API 31); androidx.core reads it under this name.
perl -0pi -e 's/(public static final int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n public static final int ColorStateListItem_android_lStar=$2;/' "$r"
for pkg in com.galtalin.base com.galtalin.lib com.galtalin.topon com.galtalin.wxpay.lib \
    androidx.databinding.library androidx.databinding.library.baseAdapters $(sort -u "$aars/packages.txt"); do
  [ "$pkg" = "$app_pkg" ] && continue
  out="$gen/${pkg//.//}"; mkdir -p "$out"
  sed "s/^package $app_pkg;/package $pkg;/" "$r" > "$out/R.java"
done
