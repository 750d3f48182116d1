#!/usr/bin/env bash
# Android steps that Maven has no plugin for: unpacks the AARs' classes onto the class path, links the
# app's resources with theirs through Debian's aapt (R and resources.ap_), and writes each library's R.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
PKG=com.zalvenia.security
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r

unpack() { # aar dir, classes dir
  local name=$(basename "$1" .aar) x=$T/aar-x/$(basename "$1" .aar)
  mkdir -p "$x" && unzip -qo "$1" -d "$x"
  for jar in "$x/classes.jar" "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  echo "$x"
}

RES=()
LIBS=()
for aar in $T/aar/main/*.aar; do
  x=$(unpack "$aar" $T/classes)
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    # AAR resources are written for aapt2: three rewrites make aapt v1 link them
    find "$x/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"|\1|g' \
      -e 's|(<attr[^>]*) format="[^"]*"([^>]*name="android:)|\1\2|g' {} +
    find "$x/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    RES+=(-S "$x/res")
  fi
  [ -s "$x/R.txt" ] && LIBS+=("$x")
done
for aar in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes >/dev/null
done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  "${ASSETS[@]}" --custom-package $PKG -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_

# The app's R, made extensible; each library's R reaches the same fields through it
R=$T/generated-sources/r/${PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
for x in "${LIBS[@]}"; do
  lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  [ -z "$lib" ] || [ "$lib" = "$PKG" ] && continue
  dir=$T/generated-sources/r/${lib//.//}
  mkdir -p "$dir"
  {
    echo "package $lib;"
    echo "public final class R {"
    for type in $(awk '{print $2}' "$x/R.txt" | sort -u); do
      grep -q "public static class $type " "$R" && echo "  public static final class $type extends $PKG.R.$type {}"
    done
    echo "}"
  } > "$dir/R.java"
done
