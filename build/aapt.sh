#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts every AAR's classes on the class path and
# makes R for the app, com.calrovel.qiyu_library and each AAR that ships resources, with Debian's aapt.
set -eu
cd "$(dirname "$0")/.."
T=target
OUT=${AAPT_OUT:-$T}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$OUT/generated-sources/r" "$T/aar-res"
res_args=(-S src/main/res -S stubs/res)
pkgs=(com.calrovel.qiyu_library)
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FW" \
  --custom-package com.calrovel.dedamall --extra-packages "$extra" \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"
