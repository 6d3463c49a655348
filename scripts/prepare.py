#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AARs' classes on the class paths, makes R
and the resource apk with Debian's aapt, writes Robolectric's test_config.properties and lays out
the in-build source set (src/main/java and stubs/ less scripts/out-for-good.txt and
scripts/out-for-now.txt)."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
PKG = 'com.next.lovey'


def aars(kind):
    d = os.path.join(T, 'aar', kind)
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith('.aar')) if os.path.isdir(d) else []


def merge_jar(data, dest):
    with zipfile.ZipFile(data) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(z.read(n))


def unpack_aars():
    """Each AAR: classes.jar and libs/*.jar into target/classes (test-only AARs: test-classes);
    its res, R.txt and package into target/aar-x/NAME."""
    main = {os.path.basename(a) for a in aars('main')}
    libs = []
    for a in aars('all'):
        name = os.path.basename(a)[:-4]
        x = os.path.join(T, 'aar-x', name)
        dest = os.path.join(T, 'classes' if name + '.aar' in main else 'test-classes')
        stamp = os.path.join(x, '.done')
        if not os.path.exists(stamp) or not os.path.exists(os.path.join(dest, '.aar-' + name)):
            shutil.rmtree(x, ignore_errors=True)
            os.makedirs(x)
            with zipfile.ZipFile(a) as z:
                import io
                for n in z.namelist():
                    if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                        merge_jar(io.BytesIO(z.read(n)), dest)
                    elif n.startswith('res/') and not n.endswith('/') or n in ('R.txt', 'AndroidManifest.xml'):
                        out = os.path.join(x, n)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, 'wb') as f:
                            f.write(z.read(n))
            fix_res(os.path.join(x, 'res'))
            os.makedirs(dest, exist_ok=True)
            open(os.path.join(dest, '.aar-' + name), 'w').close()
            open(stamp, 'w').close()
        m = os.path.join(x, 'AndroidManifest.xml')
        pkg = re.search(r'package="([^"]+)"', open(m).read()).group(1) if os.path.exists(m) else None
        libs.append((name, x, pkg, name + '.aar' in main))
    return libs


def fix_res(res):
    """aapt v1 can't read some newer AAR resource syntax: rewrite the copies."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    for p in files:
        for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[name] = val.strip()
    for p in files:
        s = open(p, encoding='utf-8').read()
        o = s
        s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
        for name, val in macros.items():
            s = s.replace('@macro/' + name, val)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r'\1', s)
        s = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', s)
        s = s.replace('"@id/', '"@+id/').replace('>@id/', '>@+id/')
        s = re.sub(r'(<dimen name="[^"]+">)(-?[\d.]+)%<', r'\1\2dp<', s)
        s = re.sub(r'<item name="android:lStar">[^<]*</item>', '', s)
        s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
        s = re.sub(r'<attr name="android:lStar"\s*/>', '', s)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)


def parse_r(path):
    """Fields of an aapt R.java: {(type, name): value text}."""
    fields, typ = {}, None
    text = open(path).read()
    for m in re.finditer(r'public static final class (\w+)|public static final int(\[\])? (\w+)\s*=\s*([^;]+);', text):
        if m.group(1):
            typ = m.group(1)
        else:
            fields[(typ, m.group(3))] = ('int[]' if m.group(2) else 'int', ' '.join(m.group(4).split()))
    return fields


def library_r(libs, fields, gen):
    for name, x, pkg, _ in libs:
        rtxt = os.path.join(x, 'R.txt')
        if not pkg or pkg == PKG or not os.path.exists(rtxt):
            continue
        by_type = {}
        for line in open(rtxt):
            parts = line.split()
            if len(parts) >= 3:
                by_type.setdefault(parts[1], {})[parts[2]] = parts[0]
        out = ['package %s;' % pkg, 'public final class R {']
        for typ in sorted(by_type):
            out.append(' public static final class %s {' % typ)
            for n in sorted(by_type[typ]):
                # a field that aapt v1 dropped (an attribute newer than API 29): its plain twin, else 0
                twin = re.sub(r'_android_', '_', n)
                kind, val = fields.get((typ, n)) or fields.get((typ, twin)) or (
                    ('int[]', '{}') if by_type[typ][n] == 'int[]' else ('int', '0'))
                out.append('  public static final %s %s = %s;' % (kind, n, val))
            out.append(' }')
        out.append('}')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out) + '\n')


def resources(libs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '24',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', apk]
    for d in [os.path.join(ROOT, 'src/main/res')] + [os.path.join(x, 'res') for _, x, _, _ in libs]:
        if os.path.isdir(d):
            cmd += ['-S', d]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    fields = parse_r(os.path.join(gen, *PKG.split('.'), 'R.java'))
    library_r(libs, fields, gen)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (MANIFEST, apk, PKG))


def listed(name):
    out = []
    for line in open(os.path.join(ROOT, 'scripts', name)):
        line = line.split('#', 1)[0].strip()
        if line:
            out.append(line.rstrip('/'))
    return out


def source_set():
    """src/main/java and stubs/ less the two lists (stubs/ paths are listed with their stubs/ prefix)."""
    # ALL_SOURCES=1: everything but the for-good list, to see every file's errors at once
    out = set(listed('out-for-good.txt') + ([] if os.environ.get('ALL_SOURCES') else listed('out-for-now.txt')))
    for src, dest, prefix in ((os.path.join(ROOT, 'src/main/java'), os.path.join(T, 'in-build-src'), ''),
                              (os.path.join(ROOT, 'stubs'), os.path.join(T, 'in-build-stubs'), 'stubs/')):
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(dest)
        n = 0
        for dp, dns, fns in os.walk(src if prefix.rstrip('/') not in out else os.path.join(src, '-')):
            rel = os.path.relpath(dp, src)
            rel = prefix + ('' if rel == '.' else rel + '/')
            dns[:] = [d for d in dns if rel + d not in out]
            for f in fns:
                if rel + f in out or not f.endswith(('.kt', '.java')):
                    continue
                to = os.path.join(dest, os.path.relpath(dp, src))
                os.makedirs(to, exist_ok=True)
                os.link(os.path.join(dp, f), os.path.join(to, f))
                n += 1
        print('in-build set: %d files from %s' % (n, os.path.relpath(src, ROOT)))


def kotlin_classes():
    """After kotlinc: its classes (target/kotlin-classes) go into target/classes for javac and the tests."""
    src = os.path.join(T, 'kotlin-classes')
    if os.path.isdir(src):
        shutil.copytree(src, os.path.join(T, 'classes'), dirs_exist_ok=True)
        open(os.path.join(T, 'classes', '.project-built'), 'w').close()


if __name__ == '__main__':
    if sys.argv[1:] == ['kotlin-classes']:
        kotlin_classes()
        sys.exit()
    shutil.rmtree(os.path.join(T, 'kotlin-classes'), ignore_errors=True)
    # A previous build's own classes there would stand beside the sources and break kotlinc:
    # start again from the AARs' classes.
    if os.path.exists(os.path.join(T, 'classes', '.project-built')):
        shutil.rmtree(os.path.join(T, 'classes'))
    libs = unpack_aars()
    resources(libs)
    source_set()
