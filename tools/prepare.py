#!/usr/bin/env python3
"""Build step run by the pom before the compilers (generate-sources).

1. target/src: links to every source of src/main/java and stubs/ but those on tools/excluded.txt.
2. target/aar/*.aar: classes into target/classes; res/ copied to target/aar-res, rewritten for Debian's aapt v1.
3. aapt: R for the app, its module packages and every AAR package, and target/resources.ap_ for Robolectric.
4. kotlinx.android.synthetic: one view property per id of each layout, as the old compiler plugin made them.
5. target/test-classes/com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
from concurrent.futures import ThreadPoolExecutor

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
GEN = os.path.join(T, 'generated-sources', 'app')
APP_PACKAGE = 'com.zenlera.smarthome'
MODULE_PACKAGES = ['ru.zenriria.repo', 'ru.zenriria.domain', 'ru.zenriria.siphone', 'ru.zenriria.uikit',
                   'ru.zenriria.whats_new']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def link_sources():
    excluded = set()
    for line in open(os.path.join(ROOT, 'tools', 'excluded.txt')):
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
    out = os.path.join(T, 'src')
    shutil.rmtree(out, ignore_errors=True)
    for base in ('src/main/java', 'stubs'):
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for f in files:
                path = os.path.relpath(os.path.join(d, f), ROOT)
                if path in excluded or not f.endswith(('.kt', '.java')):
                    continue
                rel = os.path.relpath(os.path.join(d, f), top)
                dest = os.path.join(out, base.replace('/', '_'), rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(d, f), dest)


def unpack_aar(aar):
    name = os.path.basename(aar)[:-4]
    stamp = os.path.join(T, 'aar-res', name + '.done')
    if os.path.exists(stamp) and os.path.exists(os.path.join(T, 'classes', 'androidx')):
        return
    res = os.path.join(T, 'aar-res', name)
    shutil.rmtree(res, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                import io
                with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                    for member in jar.namelist():
                        if member.endswith('.class') or member.endswith('.kotlin_module') or (not member.endswith('/') and not member.startswith('META-INF/')):
                            jar.extract(member, os.path.join(T, 'classes'))
            elif entry.startswith('res/') and not entry.endswith('/'):
                z.extract(entry, res)
            elif entry == 'AndroidManifest.xml':
                z.extract(entry, res)
    for d in glob.glob(os.path.join(res, 'res', '*')):
        m = re.search(r'-v(\d+)(-|$)', os.path.basename(d))
        if m and int(m.group(1)) > 29:  # aapt v1 and framework-res (API 29) know no newer attributes
            shutil.rmtree(d)
    rewrite_res(os.path.join(res, 'res'))
    open(stamp, 'w').close()


def rewrite_res(res):
    """What Debian's aapt v1 refuses in library res trees, rewritten as text."""
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()

    def expand(v):
        while v.startswith('@macro/'):
            v = macros[v[7:]]
        return v

    ids = set()
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)
        new = re.sub(r'@macro/[\w.]+', lambda m: expand(m.group(0)), new)
        new = re.sub(r'<id ([^>]*?)/>', r'<item type="id" \1/>', new)
        new = re.sub(r'<id ([^>]*?)>\s*</id>', r'<item type="id" \1/>', new)
        new = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                     lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), new)
        new = re.sub(r'<attr name="android:lStar"\s*/>\s*', '', new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        new = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe_styleable, new, flags=re.S)
        ids.update(re.findall(r'@\+id/([\w.]+)', new))
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
    declare_ids(res, ids)


def dedupe_styleable(m):
    seen = set()

    def one(a):
        name = a.group(1)
        if name in seen:
            return ''
        seen.add(name)
        return a.group(0)
    return re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', one, m.group(0), flags=re.S)


def declare_ids(res, ids):
    """aapt v1 refuses an @id/x that comes before its @+id/x: declare every id of the tree first."""
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'zz_declared_ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')


def manifest_package(res_dir):
    m = os.path.join(os.path.dirname(res_dir), 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    return found.group(1) if found else None


def app_res():
    """The app's res tree, with its @+ids declared, in target/app-res."""
    out = os.path.join(T, 'app-res')
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'src', 'main', 'res'), out)
    ids = set()
    for f in glob.glob(os.path.join(out, '*', '*.xml')):
        ids.update(re.findall(r'@\+id/([\w.]+)', open(f, encoding='utf-8').read()))
    declare_ids(out, ids)
    return out


def run_aapt():
    aars = sorted(glob.glob(os.path.join(T, 'aar', '*.aar')))
    with ThreadPoolExecutor(8) as pool:
        list(pool.map(unpack_aar, aars))
    lib_res = [r for r in (os.path.join(T, 'aar-res', os.path.basename(a)[:-4], 'res') for a in aars) if os.path.isdir(r)]
    packages = MODULE_PACKAGES + sorted({p for p in map(manifest_package, lib_res) if p and p != APP_PACKAGE})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', app_res()]
    for r in lib_res:
        cmd += ['-S', r]
    stamp = os.path.join(T, 'aapt.stamp')
    key = repr(cmd) + ''.join(f'{f}{os.path.getmtime(f)}' for f in sorted(
        glob.glob(os.path.join(ROOT, 'src', 'main', 'res', '**'), recursive=True)))
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd += ['-J', GEN, '--extra-packages', ':'.join(packages), '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    for r in glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True):
        add_lstar(r)
    open(stamp, 'w').write(key)


def add_lstar(path):
    """androidx.core reads R.styleable.ColorStateListItem_android_lStar (API 31), which framework-res 29 lacks:
    put android:lStar (0x0101055c) back into that styleable, in id order."""
    text = open(path).read()
    m = re.search(r'int\[\] ColorStateListItem = \{\s*([^}]*)\}', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        return
    ids = [int(x.strip(), 16) for x in m.group(1).split(',') if x.strip()]
    at = sum(1 for i in ids if i < 0x0101055c)
    ids.insert(at, 0x0101055c)
    text = text.replace(m.group(0), 'int[] ColorStateListItem = {\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        }')

    def shift(f):
        return f'ColorStateListItem_{f.group(1)} = {int(f.group(2)) + (int(f.group(2)) >= at)};'
    text = re.sub(r'ColorStateListItem_(\w+) = (\d+);', shift, text)
    text = text.replace('public static final int ColorStateListItem_android_alpha',
                        f'public static final int ColorStateListItem_android_lStar = {at};\n'
                        '        public static final int ColorStateListItem_android_alpha', 1)
    open(path, 'w').write(text)


VIEW_PACKAGES = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
                 'TextureView': 'android.view', 'WebView': 'android.webkit'}


def synthetic():
    """kotlinx.android.synthetic.main.<layout>: what the old compiler plugin made from each layout."""
    out = os.path.join(GEN, 'kotlinx', 'android', 'synthetic', 'main')
    for layout in sorted(glob.glob(os.path.join(ROOT, 'src', 'main', 'res', 'layout', '*.xml'))):
        name = os.path.basename(layout)[:-4]
        views = []
        for tag, attrs in re.findall(r'<([\w.]+)((?:\s+[\w:]+="[^"]*")*)\s*/?>', open(layout, encoding='utf-8').read()):
            vid = re.search(r'android:id="@\+id/(\w+)"', attrs)
            if not vid or tag in ('include', 'merge', 'fragment', 'view'):
                continue
            cls = tag if '.' in tag else VIEW_PACKAGES.get(tag, 'android.widget') + '.' + tag
            views.append((vid.group(1), cls))
        for sub, receivers in (('', ('android.app.Activity', 'androidx.fragment.app.Fragment', 'android.view.View')),
                               ('.view', ('android.view.View',))):
            pkg = f'kotlinx.android.synthetic.main.{name}{sub}'
            lines = [f'package {pkg}\n', 'import com.zenlera.smarthome.R\n']
            for vid, cls in views:
                for r in receivers:
                    find = 'view!!.findViewById' if r.endswith('Fragment') else 'findViewById'
                    lines.append(f'val {r}.{vid}: {cls} get() = {find}<{cls}>(R.id.{vid})')
            path = os.path.join(out, name + sub.replace('.', '/') + '.kt') if sub else os.path.join(out, name + '.kt')
            os.makedirs(os.path.dirname(path), exist_ok=True)
            open(path, 'w').write('@file:Suppress("unused")\n' + '\n'.join(lines) + '\n')


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={T}/resources.ap_\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    os.makedirs(T, exist_ok=True)
    link_sources()
    run_aapt()
    synthetic()
    test_config()
