#!/usr/bin/env bash
# Called by the pom (generate-sources). Usage: aapt-link.sh <project basedir> <project build dir>
#  1. unpacks every AAR listed by dependency:list (target/aars-main.txt, target/aars-test.txt) into target/aar/<g>_<a>/
#  2. explodes their classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes),
#     i.e. onto Kotlin's, javac's and surefire's class paths
#  3. links app res + every AAR's res with Debian's aapt against framework-res.apk:
#     R.java for com.selvilia.ht_student, the SDK's own R packages and every library package (same ids)
#     -> target/generated-sources/r
#     binary resources + manifest -> target/resources.ap_ (Robolectric: android_resource_apk)
set -euo pipefail
BASE=$1; OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "aapt-link: installing Debian's aapt + android-framework-res" >&2
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "aapt-link: need Debian's aapt + framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1
  fi
fi

AARS=$OUT/aar; GEN=$OUT/generated-sources/r; ASSETS=$OUT/merged-assets
rm -rf "$AARS" "$GEN" "$ASSETS"; mkdir -p "$AARS" "$GEN" "$ASSETS" "$OUT/classes" "$OUT/test-classes"

unz() { # zip dest [excludes...]
  local z=$1 d=$2; shift 2
  if command -v unzip >/dev/null; then unzip -q -o "$z" -d "$d" -x "$@" 2>/dev/null || [ $? -eq 11 ]  # 11 = nothing matched
  else (cd "$d" && "${JAVA_HOME:-/usr/lib/jvm/default-java}/bin/jar" xf "$z"); fi
}
# lines of dependency:list: "   g:a:aar:v:scope:/abs/path.aar"
aars() { sed -n 's/^ *\([^ :]*:[^ :]*\):aar:[^ ]*:\(\/[^ ]*\.aar\).*/\1 \2/p' "$1"; }

# some AARs (SmartRefreshLayout 2.x, rxbinding 1.x) are built against the old support library and count on the
# Android Gradle plugin's Jetifier: rewrite their support-library class names to androidx in the constant pool
jetify() { # jar classes-dir
  python3 - "$1" "$2" <<'PY'
import sys, zipfile, struct, os, re
MAP = {'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
       'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
       'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
       'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
       'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
       'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
       'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
       'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
       'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView'}
for n in ('NestedScrollingChild', 'NestedScrollingChildHelper', 'NestedScrollingParent', 'NestedScrollingParentHelper',
          'ScrollingView', 'ViewCompat'):
    MAP['android/support/v4/view/' + n] = 'androidx/core/view/' + n
for n in ('MotionEventCompat', 'VelocityTrackerCompat'):  # SlidingUpPanel 3.x
    MAP['android/support/v4/view/' + n] = 'androidx/core/view/' + n
MAP['android/support/v4/widget/ScrollerCompat'] = 'androidx/core/widget/ScrollerCompat'
def sub(m):
    name = m.group(0).decode()
    if name.startswith('android/support/annotation/'): return ('androidx/annotation/' + name[27:]).encode()
    base, dollar, inner = name.partition('$')
    return (MAP.get(base, base) + dollar + inner).encode()
pat = re.compile(rb'android/support/[A-Za-z0-9_/$]+')
def rewrite(data):
    out = bytearray(data[:10]); count = struct.unpack('>H', data[8:10])[0]; i = 10; k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i+1:i+3])[0]; s = data[i+3:i+3+ln]
            s = pat.sub(sub, s)
            out += bytes([1]) + struct.pack('>H', len(s)) + s; i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i+size]; i += size
        k += 2 if tag in (5, 6) else 1
    return bytes(out) + data[i:]
with zipfile.ZipFile(sys.argv[1]) as z:
    for e in z.namelist():
        if not e.endswith('.class'): continue
        data = z.read(e)
        if b'android/support/' not in data: continue
        p = os.path.join(sys.argv[2], e); os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'wb').write(rewrite(data))
PY
}

explode() { # list-file classes-dir  -> prints unpacked AAR dirs in list order
  aars "$1" | while read -r ga file; do
    d=$AARS/${ga//:/_}; mkdir -p "$d"; unz "$file" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unz "$j" "$2" 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class'
      [ -f "$j" ] && case "$ga" in androidx.*) ;; *) jetify "$j" "$2" ;; esac
    done
    echo "$d"
  done
}
mapfile -t LIBS < <(explode "$OUT/aars-main.txt" "$OUT/classes")
explode "$OUT/aars-test.txt" "$OUT/test-classes" >/dev/null

# framework-res.apk is Android 10 (API 29): drop references to newer framework attrs (core >= 1.7 uses android:lStar, API 31)
FW_ATTRS=$OUT/framework-attrs.txt
[ -s "$FW_ATTRS" ] || aapt dump resources "$FRAMEWORK" | sed -n 's/.* android:attr\/\([A-Za-z_0-9]*\):.*/\1/p' | sort -u > "$FW_ATTRS"

RES_ARGS=(-S "$BASE/src/main/res"); PKGS=()
for d in "${LIBS[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$ASSETS/" || true
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
# AAR res/ is written for aapt2; rewrite what Debian's aapt (v1, API 29 framework) rejects
python3 - "$FW_ATTRS" "$AARS" <<'PY'
import sys, os, re
known = set(open(sys.argv[1]).read().split())
for root, _, files in os.walk(sys.argv[2]):
    if '/res/' not in root + '/': continue
    for f in files:
        if not f.endswith('.xml'): continue
        p = os.path.join(root, f); s = open(p, encoding='utf-8').read(); t = s
        # aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
        t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
        # <attr format="dimension" name="android:translationX"/> in a styleable: aapt v1 says "already defined"
        t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
        # aapt2 accepts "@id/x" before x is declared further down a layout; aapt v1 needs "@+id/x"
        if os.sep + 'layout' in root: t = re.sub(r'="@id/', '="@+id/', t)
        # framework attrs newer than API 29 (core >= 1.7 uses android:lStar, API 31): drop them
        used = set(re.findall(r'name="android:(\w+)"', t)) | set(re.findall(r'\sandroid:(\w+)\s*=', t))
        bad = sorted(a for a in used if a not in known)
        for a in bad:
            t = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, '', t)
            t = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a, '', t)
            t = re.sub(r'\s+android:%s\s*=\s*"[^"]*"' % a, '', t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
            if bad: print('aapt-link: dropped android:%s (not in API 29 framework) from %s' % (','.join(bad), p[len(sys.argv[2])+1:]))
PY

APK=$OUT/resources.ap_; SYMS=$OUT/aapt-symbols
rm -rf "$SYMS"; mkdir -p "$SYMS"
# libraries whose AAR has no R.txt get a full R class from aapt (--extra-packages); the others a lean one below
# and so do the SDK's own packages that import an R of their own
FULL=(cn.galsalor.liveroom cn.galsalor.classinsdk com.bilibili.boxing com.tencent.qcloud.tuikit.tuichat com.tencent.qcloud.tuikit.tuicontact)
for i in "${!LIBS[@]}"; do [ -f "${LIBS[$i]}/R.txt" ] || FULL+=("${PKGS[$i]}"); done
EXTRA=(); [ ${#FULL[@]} -gt 0 ] && EXTRA=(--extra-packages "$(IFS=:; echo "${FULL[*]}")")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" -A "$ASSETS" "${EXTRA[@]}" \
  -J "$GEN" --output-text-symbols "$SYMS" -F "$APK"

# R class per library package, like the Android Gradle plugin does: only the names in the AAR's R.txt, with the app's ids
python3 - "$SYMS/R.txt" "$GEN" "${LIBS[@]}" <<'PY'
import sys, os, re, collections
app_rtxt, gen, libs = sys.argv[1], sys.argv[2], sys.argv[3:]
ids = {}                                   # (type, name) -> (javatype, value)
styleable_children = collections.defaultdict(list)
for line in open(app_rtxt):
    jt, typ, name, val = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (jt, val)
styleables = sorted((n for (t, n), (jt, _) in ids.items() if t == 'styleable' and jt == 'int[]'), key=len, reverse=True)
for (t, n), (jt, _) in ids.items():
    if t == 'styleable' and jt == 'int':
        for s in styleables:               # index field "<Styleable>_<attr>"
            if n.startswith(s + '_'): styleable_children[s].append(n); break
done = set(); missing = 0
for d in libs:
    rtxt = os.path.join(d, 'R.txt')
    if not os.path.isfile(rtxt): continue
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
    if not m or m.group(1) in done: continue
    pkg = m.group(1); done.add(pkg)
    want = collections.OrderedDict()
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 3: continue
        typ, name = parts[1], parts[2]
        if (typ, name) not in ids:
            alias = name.replace('_android_', '_', 1)
            if typ == 'styleable' and alias != name and (typ, alias) in ids:
                ids[(typ, name)] = ids[(typ, alias)]   # ColorStateListItem_android_lStar -> ColorStateListItem_lStar
            else:
                missing += 1; continue    # stale names from the versions the AAR was built against (AGP drops them too)
        want.setdefault(typ, set()).add(name)
        if typ == 'styleable' and parts[0] == 'int[]':
            want[typ].update(styleable_children.get(name, []))
    out = ['/* generated by tools/aapt-link.sh from %s/R.txt */' % os.path.basename(d), 'package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(want):
        out.append('    public static final class %s {' % typ)
        for name in sorted(want[typ]):
            jt, val = ids[(typ, name)]
            out.append('        public static %s %s = %s;' % (jt, name, val.replace('{', '{ ').strip() if jt == 'int[]' else val))
        out.append('    }')
    out.append('}')
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(out) + '\n')
print('aapt-link: R classes for %d library packages (%d stale R.txt names without a resource skipped)' % (len(done), missing))
PY
