#!/usr/bin/env bash
# Unpacks each copied AAR into target/aar/NAME (resources for aapt) and its classes into
# target/classes (the class path the app module gets from this module).
set -e
cd "$(dirname "$0")/target"
mkdir -p aar classes
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  [ -d "aar/$name" ] && continue
  unzip -qo "$f" -d "aar/$name"
  [ -f "aar/$name/classes.jar" ] && unzip -qo "aar/$name/classes.jar" -d classes -x 'META-INF/MANIFEST.MF'
  for jar in "aar/$name"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d classes -x 'META-INF/MANIFEST.MF'; done
  # aapt 1 rejects <id name="x"/> in values files
  if [ -d "aar/$name/res" ]; then
    find "aar/$name/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
done
