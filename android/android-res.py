#!/usr/bin/env python3
"""Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied the
Android libraries (AARs and their jars) to target/libs. It
 1. unzips the libraries' classes (classes.jar, libs/*.jar, plain jars) into target/classes,
 2. compiles src/main/res with every AAR's res/ using Debian's aapt v1 into target/android/app.ap_,
    pinning every resource that a committed R.java (src/main/java/**/R.java) names to that id,
 3. writes R classes for the library packages that have no committed R.java, values from the table,
    and compiles them into target/classes."""
import glob, os, re, shutil, subprocess, sys, zipfile

T, A = 'target', 'target/android'
FW = '/usr/share/android-framework-res/framework-res.apk'
shutil.rmtree(A, ignore_errors=True)
for d in (A + '/gen/values', A + '/rjava', T + '/classes'):
    os.makedirs(d, exist_ok=True)

def unjar(z):  # class files (and META-INF/*.kotlin_module) into target/classes
    for n in z.namelist():
        if not n.endswith('/') and not re.match(r'META-INF/(versions/|.*\.(SF|RSA|DSA|MF)$)|module-info\.class', n):
            z.extract(n, T + '/classes')

libs = []  # (dir, package) of each AAR
for f in sorted(glob.glob(T + '/libs/*')):
    with zipfile.ZipFile(f) as z:
        if f.endswith('.jar'):
            unjar(z); continue
        d = A + '/aar/' + os.path.basename(f)[:-4]; z.extractall(d)
    for j in [d + '/classes.jar'] + glob.glob(d + '/libs/*.jar'):
        if os.path.exists(j):
            with zipfile.ZipFile(j) as z: unjar(z)
    libs.append((d, re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml').read()).group(1)))

# app res; aapt v1 has no res/navigation: graphs go to res/xml, @navigation/x becomes an alias of @xml/x
shutil.copytree('src/main/res', A + '/res')
nav = []
for d in glob.glob(A + '/res/navigation*'):
    x = A + '/res/xml' + d.split('/navigation', 1)[1]; os.makedirs(x, exist_ok=True)
    for f in os.listdir(d):
        shutil.move(d + '/' + f, x); nav.append(f[:-4])
    os.rmdir(d)

# aapt2-only syntax in res/ -> aapt v1: <id>, <macro> + @macro/, format on android: attrs, repeated
# attrs in a declare-styleable, % in <dimen>; every @id/x used is declared up front (no forward refs)
dirs = [A + '/res'] + [d + '/res' for d, _ in libs if os.path.isdir(d + '/res')]
files = [f for d in dirs for f in glob.glob(d + '/*/*.xml')]
mac, ids = {}, set()
for f in files:
    if '/values' in f:
        mac.update(re.findall(r'<macro name="([^"]+)">\s*(.*?)\s*</macro>', open(f).read(), re.S))
def expand(s): return re.sub(r'@macro/([\w.]+)', lambda m: expand(mac[m.group(1)]), s)
def dedup(m):
    seen = set()
    return re.sub(r'\s*<attr name="([^"]+)"\s*/>', lambda a: '' if a.group(1) in seen or seen.add(a.group(1)) else a.group(0), m.group(0))
for f in files:
    s = o = open(f).read()
    if '/values' in f:
        s = re.sub(r'<id name="([^"]+)"\s*(/>|></id>)', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'\s*<macro name=.*?</macro>', '', s, flags=re.S)
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', s)
        s = re.sub(r'<declare-styleable.*?</declare-styleable>', dedup, s, flags=re.S)
    s = expand(s)
    if s != o: open(f, 'w').write(s)
    ids.update(re.findall(r'"@\+?id/([\w.]+)"', s))
open(A + '/gen/values/ids.xml', 'w').write('<resources>\n' + ''.join(
    '<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + ''.join(
    '<item type="navigation" name="%s">@xml/%s</item>\n' % (n, n) for n in nav) + '</resources>\n')

def swap_types(apk, a, b):
    """aapt v1 insists on attr being type 0x01; swap app type ids a<->b in the compiled resources
    (resources.arsc and every binary XML) so the table matches the committed R.java."""
    import struct, zipfile
    def rid(x):
        return x ^ ((a ^ b) << 16) if x >> 24 == 0x7f and (x >> 16) & 0xff in (a, b) else x
    def val(buf, o):  # Res_value at o: size(2) res0(1) dataType(1) data(4)
        if buf[o + 3] in (1, 2, 7, 8):
            struct.pack_into('<I', buf, o + 4, rid(struct.unpack_from('<I', buf, o + 4)[0]))
    def arsc(buf):
        o = struct.unpack_from('<H', buf, 2)[0]
        while o < len(buf):
            t, hs, size = struct.unpack_from('<HHI', buf, o)
            if t == 0x200:  # package
                ts = o + struct.unpack_from('<I', buf, o + 268)[0]  # type string pool: swap names a, b
                so = ts + struct.unpack_from('<H', buf, ts + 2)[0]
                x, y = struct.unpack_from('<II', buf, so + 4 * (a - 1))[0], struct.unpack_from('<I', buf, so + 4 * (b - 1))[0]
                struct.pack_into('<I', buf, so + 4 * (a - 1), y); struct.pack_into('<I', buf, so + 4 * (b - 1), x)
                c = o + hs
                while c < o + size:
                    ct, chs, csize = struct.unpack_from('<HHI', buf, c)
                    if ct in (0x201, 0x202) and buf[c + 8] in (a, b):
                        buf[c + 8] = a + b - buf[c + 8]
                    if ct == 0x201:
                        n, start = struct.unpack_from('<II', buf, c + 12)
                        for i in range(n):
                            off = struct.unpack_from('<I', buf, c + chs + 4 * i)[0]
                            if off == 0xffffffff: continue
                            e = c + start + off
                            esize, flags = struct.unpack_from('<HH', buf, e)
                            if flags & 1:  # bag: parent, count, then (name, Res_value) pairs
                                parent, count = struct.unpack_from('<II', buf, e + 8)
                                struct.pack_into('<I', buf, e + 8, rid(parent))
                                m = e + esize
                                for _ in range(count):
                                    struct.pack_into('<I', buf, m, rid(struct.unpack_from('<I', buf, m)[0]))
                                    val(buf, m + 4); m += 12
                            else:
                                val(buf, e + esize)
                    c += csize
            o += size
    def xml(buf):
        o = struct.unpack_from('<H', buf, 2)[0]
        while o < len(buf):
            t, hs, size = struct.unpack_from('<HHI', buf, o)
            if t == 0x180:  # resource map
                for p in range(o + hs, o + size, 4):
                    struct.pack_into('<I', buf, p, rid(struct.unpack_from('<I', buf, p)[0]))
            elif t == 0x102:  # start element: attributes
                ext = o + hs
                start, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
                for i in range(count):
                    val(buf, ext + start + i * asize + 12)
            o += size
    zin = zipfile.ZipFile(apk)
    items = [(i, bytearray(zin.read(i))) for i in zin.infolist()]
    zin.close()
    with zipfile.ZipFile(apk, 'w') as z:
        for i, data in items:
            if i.filename == 'resources.arsc': arsc(data)
            elif i.filename.endswith('.xml') and data[:2] == b'\x03\x00': xml(data)
            z.writestr(i, bytes(data))


def aapt(*args):
    r = subprocess.run(['aapt', 'package', '-f', *args], capture_output=True, text=True)
    out = [l for l in (r.stdout + r.stderr).splitlines()
           if not re.match(r'ResourceType W .*entry|warning: Package not found for resource #01', l)]
    print('\n'.join(out)) if out else None
    if r.returncode: sys.exit('aapt failed')
# framework: Debian's framework-res.apk is API 29; fwx.apk adds the API 30-35 public resources (fwx/)
aapt('-x', '-M', 'android/fwx/AndroidManifest.xml', '-S', 'android/fwx/res', '-F', A + '/fwx.apk')
common = ['--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml',
          '-I', A + '/fwx.apk', '-I', FW, '-S', A + '/gen', '-S', A + '/res'] + [a for d in dirs[1:] for a in ('-S', d)]

# ids of committed R.java files; pass 1 (-P) names every resource, pass 2 pins the committed ones
committed, pinned = {}, {}
for r in glob.glob('src/main/java/**/R.java', recursive=True):
    committed[os.path.relpath(r, 'src/main/java')] = 1
    for m in re.finditer(r'class (\w+)|int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(r).read()):
        if m.group(1): cls = m.group(1)
        elif cls != 'styleable': pinned[(cls, m.group(2))] = int(m.group(3), 0)
# aapt v1 aborts unless attr is type 0x01 ("First type is not attr!"); if the committed R has attr at
# type N, aapt builds with attr and the committed type-1 type swapped, and swap_types() swaps them back
N = {(v >> 16) & 0xff for (c, _), v in pinned.items() if c == 'attr'}
N = N.pop() if N else 1
def rid(x): return x ^ ((1 ^ N) << 16) if x >> 24 == 0x7f and (x >> 16) & 0xff in (1, N) else x
if pinned:
    aapt(*common, '-P', A + '/all-public.xml')
    pub = ['<public type="%s" name="%s" id="0x%08x"/>' % (t, n, rid(pinned[(t, re.sub(r'[.:-]', '_', n))]))
           for t, n in re.findall(r'<public type="(\w+)" name="([^"]+)"', open(A + '/all-public.xml').read())
           if (t, re.sub(r'[.:-]', '_', n)) in pinned]
    open(A + '/gen/values/public.xml', 'w').write('<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
    print('android-res: pinned %d of %d committed ids' % (len(pub), len(pinned)))
aapt(*common, '-F', A + '/app.ap_', '-J', A + '/rjava', '--output-text-symbols', A)
if N != 1:
    swap_types(A + '/app.ap_', 1, N)

# library R classes: the library's own R.txt names, the app table's values
table = {}
for l in open(A + '/R.txt'):
    k, v = l.split(' ', 3)[:3], l.split(' ', 3)[3].strip()
    table[tuple(k)] = re.sub(r'0x[0-9a-f]{8}', lambda m: '0x%08x' % rid(int(m.group(0), 16)), v)
for d, pkg in libs:
    rel = pkg.replace('.', '/') + '/R.java'
    if rel in committed or not os.path.exists(d + '/R.txt') or os.path.getsize(d + '/R.txt') == 0:
        continue
    cls = {}
    for l in open(d + '/R.txt'):
        t, typ, name = l.split(' ', 3)[:3]
        v = table.get((t, typ, name))
        if v is None: continue  # not in the table (overridden away); unused
        cls.setdefault(typ, []).append('public static final %s %s = %s;' % (t, name, v.replace('{ ', '{').replace(' }', '}') if t == 'int[]' else v))
    os.makedirs(A + '/rjava/' + os.path.dirname(rel), exist_ok=True)
    open(A + '/rjava/' + rel, 'w').write('package %s;\npublic final class R {\n%s}\n' % (pkg, ''.join(
        '  public static final class %s {\n    %s\n  }\n' % (t, '\n    '.join(b)) for t, b in cls.items())))
app = re.search(r'package="([^"]+)"', open('src/main/AndroidManifest.xml').read()).group(1)
if app.replace('.', '/') + '/R.java' in committed:
    os.remove(A + '/rjava/R.java')  # the committed one wins
srcs = glob.glob(A + '/rjava/**/R.java', recursive=True)
subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', T + '/classes'] + srcs, check=True)
