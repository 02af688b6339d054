#!/usr/bin/env python3
"""Build step (exec-maven-plugin, generate-sources): puts each AAR's classes on the class path,
runs Debian's aapt (v1) once over the app's res and the AARs' res, and writes the R classes and the
resource apk that Robolectric loads.

aapt v1 (framework-res API 29) can't read some newer AAR res as it comes; copies are rewritten
(shared/BUILD-NOTES.md): <id> tags, format= on android: attrs in styleables, ids used before they
are defined, <macro>, and the API 30+ names lStar and system colours. Classes of the pre-AndroidX
libraries (SmartRefreshLayout, BGABanner) are jetified: their support-library names become AndroidX's.
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.jalnetra.app'
# Packages whose R the first commit reads besides the app's own: the base layer's widgets read their
# styleables from org.schabi.newpipe.R; some bindings read the app's ids through com.facebook.R.
EXTRA_R = {'org.schabi.newpipe': ('styleable',), 'com.facebook': ('id',)}


JETIFY = [(b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/view/PagerAdapter', b'androidx/viewpager/widget/PagerAdapter'),
          (b'android/support/v4/view/animation/', b'androidx/interpolator/view/animation/'),
          (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/', b'androidx/core/widget/'),
          (b'android/support/v4/content/', b'androidx/core/content/'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout')]
# Sizes of the constant-pool entries other than Utf8, by tag.
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    out, count, i, n = bytearray(data[:10]), struct.unpack('>H', data[8:10])[0], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += b'\x01' + struct.pack('>H', len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + 1 + CP_SIZES[tag]]
            i += 1 + CP_SIZES[tag]
            n += tag in (5, 6)
        n += 1
    return bytes(out + data[i:])


def rewrite(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'@android:color/system_[a-z0-9_]+', '#ff888888', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def unpack_aar(aar, classes, res_out):
    name = os.path.basename(aar)[:-4]
    package, rtxt = None, ''
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        jars = [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for j in jars:
            with z.open(j) as f, zipfile.ZipFile(f) as cj:
                for e in cj.infolist():
                    if e.is_dir() or (e.filename.startswith('META-INF/') and not e.filename.endswith('.kotlin_module')):
                        continue
                    data = cj.read(e)
                    if e.filename.endswith('.class') and b'android/support/' in data and \
                            not e.filename.startswith(('android/support/', 'androidx/')):
                        data = jetify(data)
                    dest = os.path.join(classes, e.filename)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(data)
        if 'AndroidManifest.xml' in names:
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        if 'R.txt' in names:
            rtxt = z.read('R.txt').decode()
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res:
            return package, rtxt, None
        out = os.path.join(res_out, name)
        shutil.rmtree(out, ignore_errors=True)
        macros, ids, files = {}, set(), {}
        for n in res:
            data = z.read(n)
            if n.endswith('.xml'):
                text = data.decode('utf-8')
                for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
                ids.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', text))
                files[n] = text
            else:
                files[n] = data
        for n, data in files.items():
            if isinstance(data, str):
                data = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', data)
                data = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], data)
                data = rewrite(data).encode('utf-8')
            dest = os.path.join(out, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(data)
        if ids:
            os.makedirs(os.path.join(out, 'res/values'), exist_ok=True)
            with open(os.path.join(out, 'res/values/aapt_declared_ids.xml'), 'w') as f:
                f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
        return package, rtxt, os.path.join(out, 'res')


def parse_symbols(text):
    """R.txt lines: '<java type> <res type> <name> <value>' -> {(res type, name): (java type, value)}."""
    table = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_r(gen, package, symbols):
    types = {}
    for (rtype, name), (jtype, value) in sorted(symbols.items()):
        types.setdefault(rtype, []).append('    public static final %s %s = %s;\n' % (jtype, name, value))
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype, fields in types.items():
            f.write('  public static final class %s {\n' % rtype)
            f.write(''.join('  ' + l for l in fields))
            f.write('  }\n')
        f.write('}\n')


def main():
    classes = os.path.join(T, 'classes')
    gen = os.path.join(T, 'generated-sources', 'r')
    res_out = os.path.join(T, 'aar-res')
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libs, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        package, rtxt, res = unpack_aar(aar, classes, res_out)
        if package and rtxt:
            libs.append((package, rtxt))
        if res:
            res_dirs.append(res)
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    symbols_dir = os.path.join(T, 'r')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--custom-package', APP_PACKAGE,
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '--output-text-symbols', symbols_dir, '-F', os.path.join(T, 'resources.ap_')]
    for d in [app_res] + res_dirs:
        if os.path.isdir(d):
            cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    table = parse_symbols(open(os.path.join(symbols_dir, 'R.txt')).read())
    for package, rtxt in libs:
        if package != APP_PACKAGE:
            wanted = parse_symbols(rtxt)
            write_r(gen, package, {k: table[k] for k in wanted if k in table})
    own = set()
    for f in glob.glob(os.path.join(app_res, 'values*', '*.xml')):
        own.update(re.findall(r'<declare-styleable\s+name="([^"]+)"', open(f).read()))
    for package, types in EXTRA_R.items():
        write_r(gen, package, {k: v for k, v in table.items() if k[0] in types and
                               (k[0] != 'styleable' or k[1].split('_')[0] in own)})
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), os.path.join(T, 'resources.ap_'), APP_PACKAGE))


if __name__ == '__main__':
    main()
