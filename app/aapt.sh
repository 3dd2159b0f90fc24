#!/usr/bin/env bash
# Makes R (the app's and each library's) and the resource table from src/main/res and the
# resources of the unpacked AARs, with Debian's aapt against its framework-res.apk.
set -e
here=$(cd "$(dirname "$0")" && pwd)
root=$here/..
target=$here/target
libs=$root/android-libs/target/aar
mkdir -p "$target/generated-sources/r"
args=()
packages=()
for dir in "$libs"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
