#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (classes into target/classes, test ones into
# target/test-classes) and makes R for the app and for each library that reads its own R, with aapt.
set -euo pipefail
out=target/classes; mkdir -p "$out" target/test-classes target/generated-sources/r
res=(); pkgs=()
for aar in target/aars/*.aar target/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  d="${aar%.aar}"; dest=$out
  case "$aar" in target/test-aars/*) dest=target/test-classes;; esac
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null; done
    touch "$d/.unpacked"
  fi
  [ "$dest" = "$out" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
pkgs+=(com.huantansheng.easyphotos)  # its R is read by the app's adapters
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$extra" -F target/resources.ap_
