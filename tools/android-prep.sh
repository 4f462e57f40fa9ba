#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied every AAR dependency into target/aar-files/.
#  1. stages src/main/java and stubs/ into target/staged-src, leaving out every path that
#     out-of-build.txt names (first field of each line; '#' starts a comment);
#  2. unzips each AAR into target/aar/<name>/ and its classes.jar (and libs/*.jar) into
#     target/classes, so kotlinc, javac and the Robolectric test class path all see them;
#  3. runs Debian's aapt over the app's res/ plus every AAR's res/ and writes R.java for the app
#     package, the packages the code takes R from, and every AAR package (--extra-packages), and a
#     resources.ap_ (with src/main/assets) for Robolectric.
set -euo pipefail
base=$1; out=$2
aar=$out/aar; classes=$out/classes; gen=$out/generated-sources/aapt; ap=$out/aapt; staged=$out/staged-src
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGES=com.zaldemex.giant:com.tech.kpa.lib:com.solnolix.rxpermission
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

rm -rf "$staged"; mkdir -p "$staged"
cp -a "$base/src/main/java/." "$staged/"
if [ -d "$base/stubs" ]; then
  (cd "$base/stubs" && find . \( -path ./api-server -o -path ./devices \) -prune -o \( -name '*.java' -o -name '*.kt' \) -print |
    while read -r f; do mkdir -p "$staged/$(dirname "$f")"; cp "$f" "$staged/$f"; done)
fi
# WHOLE_TREE=1 stages everything, for a whole-tree compile that shows every error at once
[ -n "${WHOLE_TREE:-}" ] || sed -e 's/#.*//' "${OOB_LIST:-$base/out-of-build.txt}" | awk 'NF {print $1}' | while read -r f; do rm -f "$staged/$f"; done

mkdir -p "$classes" "$gen" "$ap" "$aar"
# drop AARs that are no longer dependencies (after a version change; target/classes may still hold
# their classes until `mvn clean`)
for d in "$aar"/*/; do if [ -d "$d" ] && [ ! -f "$out/aar-files/$(basename "$d").aar" ]; then rm -rf "$d"; fi; done
stamp=$classes/META-INF/aar-classes-v2   # bump to unpack again after a change in the steps below
for f in "$out"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d="$aar/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ] || [ ! -f "$stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ]
    # META-INF/*.kotlin_module stays: kotlinc finds top-level functions in a class folder through it
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'; fi
    done
  fi
done
mkdir -p "$classes/META-INF"; touch "$stamp"
res_args=(); pkgs=()
for d in "$aar"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "$APP_PACKAGES${pkgs[*]:+:}${pkgs[*]:-}")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" -A "$base/src/main/assets" \
  -J "$gen" -F "$ap/resources.ap_" \
  --extra-packages "$extra"
