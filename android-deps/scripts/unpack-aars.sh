#!/usr/bin/env bash
# Unpacks every AAR in $1 into $2/<name>/, merges their classes into $3 and lists in
# $2/packages.txt the manifest package of each AAR that has resources; then makes their
# resources readable for Debian's aapt (v1).
set -euo pipefail
src=$1 out=$2 classes=$3
rm -rf "$out"; mkdir -p "$out" "$classes"
: > "$out/packages.txt"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  if [ -s "$dir/R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1 >> "$out/packages.txt"
  fi
done
rm -f "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA "$classes"/module-info.class
python3 "$(dirname "$0")/sanitize-res.py" "$out"
