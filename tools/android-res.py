#!/usr/bin/env python3
"""Android resource + AAR step for a Maven build (no Gradle, no Android SDK).

Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has
copied every AAR dependency into target/aar-files/main (compile+runtime scope) and
target/aar-files/test (all scopes). It:

 1. unzips each AAR into target/aar/<artifact>-<version>/ and extracts its classes.jar
    (+ libs/*.jar) into target/classes (test-only AARs such as androidx.test:monitor into
    target/test-classes), so kotlinc, javac and surefire see the AAR classes;
 2. copies the AARs' res/ dirs and patches what Debian's aapt (v1, Android 10) cannot read:
    <id name=".."/> tags, and android: attributes newer than API 29 (android:lStar) declared
    in <declare-styleable>;
 3. pins every id of the hand-written app R class (src/main/java/<package>/R.java) with a
    generated public.xml (a first aapt pass finds which names exist and their real names,
    e.g. field Theme_AppCompat = style Theme.AppCompat). aapt v1 aborts unless attr is
    type 0x01 ("First type is not attr!"); when R.java puts attr elsewhere (AAPT2 does:
    anim=01, animator=02, attr=03, ...) the two type ids are swapped for aapt and swapped
    back afterwards in resources.arsc, in every compiled XML and in the generated R.java;
 4. runs aapt package against Debian's framework-res.apk -> target/aapt/resources.ap_
    (what Robolectric loads, see test_config.properties) and generates the R class of every
    library package and of every package that the tree's files name into
    target/generated-sources/aapt-r; where the tree holds that package's R.java (a part of
    the ids), aapt's whole R is written as AaptR, which the R.java's nested classes extend;
    then the view bindings of the layouts that name one (see write_view_bindings);
 5. checks that the compiled ids equal the hand-written ones (fails the build otherwise).

Needs python3 and: apt-get install -y aapt android-framework-res
"""
import argparse
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile
from pathlib import Path

def log(msg):
    print("[android-res] " + msg, flush=True)


def die(msg):
    print("[android-res] ERROR: " + msg, file=sys.stderr, flush=True)
    sys.exit(1)


def manifest_package(manifest: Path) -> str:
    m = re.search(r'<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"', manifest.read_text(encoding="utf-8"), re.S)
    return m.group(1) if m else ""


def extract_jar(jar: Path, dest: Path):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or name.upper() == "META-INF/MANIFEST.MF":
                continue
            if name.startswith("META-INF/") and name.upper().endswith((".SF", ".RSA", ".DSA")):
                continue
            out = dest / name
            out.parent.mkdir(parents=True, exist_ok=True)
            with z.open(info) as src, open(out, "wb") as dst:
                shutil.copyfileobj(src, dst)


def unpack_aar(aar: Path, root: Path) -> Path:
    d = root / aar.name[:-len(".aar")]
    stamp = d / ".unpacked"
    if not stamp.exists() or stamp.stat().st_mtime < aar.stat().st_mtime:
        if d.exists():
            shutil.rmtree(d)
        d.mkdir(parents=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        stamp.touch()
    return d


def extract_aar_classes(aar_dir: Path, dest: Path):
    """classes.jar and libs/*.jar of one unpacked AAR -> dest (once per AAR, stamped)."""
    stamp = dest.parent / "aar-stamps" / (dest.name + "-" + aar_dir.name)
    if stamp.exists():
        return 0
    jars = [aar_dir / "classes.jar"] + sorted((aar_dir / "libs").glob("*.jar"))
    n = 0
    for jar in jars:
        if jar.is_file():
            extract_jar(jar, dest)
            n += 1
    stamp.parent.mkdir(parents=True, exist_ok=True)
    stamp.touch()
    return n


# ---- resource patches for aapt v1 -------------------------------------------------

# formats of android: attrs newer than API 29 that androidx declares in styleables
NEW_ANDROID_ATTR_FORMATS = {"lStar": "float"}
ANY_FORMAT = "reference|string|color|dimension|boolean|integer|float|fraction"
ID_TAG = re.compile(r'<id(\s+name="[^"]+")\s*(?:/>|>\s*</id>)')


def framework_attrs(aapt: str, framework: Path, cache: Path):
    """Public android:attr names known to the framework-res.apk aapt links against."""
    if cache.is_file() and cache.stat().st_mtime >= framework.stat().st_mtime:
        return set(cache.read_text().split())
    out = subprocess.run([aapt, "dump", "resources", str(framework)], check=True,
                         capture_output=True, text=True).stdout
    names = set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out))
    cache.parent.mkdir(parents=True, exist_ok=True)
    cache.write_text("\n".join(sorted(names)))
    return names


def patch_values_xml(text: str, known_android_attrs: set, notes: list):
    # aapt v1 knows <item type="id" name=".."/> but not the short <id name=".."/> form.
    text, n = ID_TAG.subn(r'<item type="id"\1/>', text)
    if n:
        notes.append(f"{n}x <id> -> <item type=\"id\">")

    # <attr name="android:X"/> inside <declare-styleable> where X is newer than the
    # framework-res we link against (e.g. android:lStar, API 31): declare a local attr
    # named android_X instead. The generated R field keeps the name
    # <Styleable>_android_X, which is what the library's classes.jar refers to.
    def repl(m):
        attr = m.group(1)
        if attr in known_android_attrs:
            return m.group(0)
        notes.append(f"android:{attr} -> local attr android_{attr}")
        fmt = NEW_ANDROID_ATTR_FORMATS.get(attr, ANY_FORMAT)
        return f'<attr name="android_{attr}" format="{fmt}"/>'

    # a percentage <dimen> (AAPT2 takes it) must be an <item format="fraction"> for aapt v1
    text, n = re.subn(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if n:
        notes.append(f"{n}x percentage dimen -> fraction item")
    # <attr format=".." name="android:X"/> redefines a framework attr for aapt v1: drop the format
    text, n = re.subn(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"\s*/>', r'<attr name="\1"/>', text)
    if n:
        notes.append(f"{n}x format dropped from an android: attr")
    text = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', repl, text)
    return text


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)


def expand_macros(res: Path, notes: list):
    """aapt v1 has no <macro> (AAPT2 substitutes @macro/x at compile time): do it here."""
    macros = {}
    for xml in res.glob("values*/*.xml"):
        t = xml.read_text(encoding="utf-8")
        if "<macro" in t:
            macros.update({m.group(1): m.group(2).strip() for m in MACRO.finditer(t)})
            xml.write_text(MACRO.sub("", t), encoding="utf-8")
    if not macros:
        return
    for _ in range(3):  # a macro may name another one
        macros = {k: re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for xml in res.rglob("*.xml"):
        t = xml.read_text(encoding="utf-8")
        if "@macro/" in t:
            xml.write_text(re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], t), encoding="utf-8")
    notes.append(f"{len(macros)} <macro>s expanded")


def copy_patched_res(src: Path, dst: Path, known_android_attrs: set, label: str):
    if dst.exists():
        shutil.rmtree(dst)
    shutil.copytree(src, dst)
    if os.environ.get("ANDROID_RES_NO_PATCH"):  # to see what aapt says about the AARs as shipped
        return
    notes = []
    expand_macros(dst, notes)
    # resources for API levels above framework-res's 29 name attrs and colours aapt can't link
    newer = [d for d in dst.iterdir() if d.is_dir() and any(
        q.startswith("v") and q[1:].isdigit() and int(q[1:]) > 29 for q in d.name.split("-")[1:])]
    for d in newer:
        shutil.rmtree(d)
    if newer:
        notes.append(f"{len(newer)} dirs for API > 29 dropped")
    # AAPT2 takes @id/x before the @+id/x that declares it; aapt v1 wants @+id/x there
    n = 0
    for xml in dst.rglob("*.xml"):
        if xml.parent.name.startswith("values"):
            continue
        t = xml.read_text(encoding="utf-8")
        if '"@id/' in t:
            xml.write_text(t.replace('"@id/', '"@+id/'), encoding="utf-8")
            n += 1
    if n:
        notes.append(f"@id -> @+id in {n} files")
    for xml in dst.glob("values*/*.xml"):
        t = xml.read_text(encoding="utf-8")
        p = patch_values_xml(t, known_android_attrs, notes)
        if p != t:
            xml.write_text(p, encoding="utf-8")
    if notes:
        summary = {}
        for n in notes:
            summary[n] = summary.get(n, 0) + 1
        log(f"patched {label}: " + "; ".join(f"{k}" + (f" (x{v})" if v > 1 else "") for k, v in summary.items()))


# ---- R.java parsing -----------------------------------------------------------------

def parse_r_ints(path: Path):
    """{type: {field: id}} for the int fields of the nested classes of an R.java
    (styleable is skipped: it holds arrays and indexes, not resource ids)."""
    text = re.sub(r"/\*.*?\*/", "", path.read_text(encoding="utf-8"), flags=re.S)
    text = re.sub(r"//[^\n]*", "", text)
    result, depth, stack = {}, 0, []  # stack of (depth, class name)
    for tok in re.finditer(r"\bclass\s+(\w+)(?:\s+extends\s+[\w.]+)?\s*\{|\{|\}|\bint\s+(\w+)\s*=\s*(?:\(int\)\s*)?(0x[0-9a-fA-F]+|\d+)L?\s*;", text):
        if tok.group(1):
            depth += 1
            stack.append((depth, tok.group(1)))
        elif tok.group(0) == "{":
            depth += 1
        elif tok.group(0) == "}":
            if stack and stack[-1][0] == depth:
                stack.pop()
            depth -= 1
        elif len(stack) >= 2 and stack[-1][1] != "styleable":
            result.setdefault(stack[-1][1], {})[tok.group(2)] = int(tok.group(3), 0)
    return result


R_FILE = re.compile(r"^R(\$\w+|\.\d+)?\.java$")


def parse_r_file(path: Path):
    """{type: {field: id}} of one hand-written R class: R.java / R.N.java (nested classes) or
    R$type.java (a top-level class for one type; fields set inline or in a static block)."""
    m = re.match(r"^R\$(\w+)\.java$", path.name)
    if not m:
        return parse_r_ints(path)
    text = re.sub(r"/\*.*?\*/", "", path.read_text(encoding="utf-8"), flags=re.S)
    text = re.sub(r"//[^\n]*", "", text)
    if m.group(1) == "styleable":
        return {}
    fields = {n: int(v, 0) for n, v in re.findall(r"\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", text)}
    return {m.group(1): {n: v for n, v in fields.items() if v >> 24 == 0x7F}}


def project_r_packages(root: Path):
    """Packages whose R the compiled sources name: imported or written out (p.R.x, p.R$x),
    and the own package of a file that says R.x or R$x without importing an R."""
    pkgs = set()
    if not root.is_dir():
        return pkgs
    for f in root.rglob("*"):
        if f.suffix not in (".java", ".kt"):
            continue
        t = f.read_text(encoding="utf-8", errors="replace")
        found = set(re.findall(r"\b((?:[a-z_]\w*\.)+)R(?:\$\w+|\.[a-z]\w*)?\b", t))
        found = {p.rstrip(".") for p in found}
        found = {p for p in found if p != "android" and (root / p.replace(".", "/")).is_dir()}  # android.R is the framework's
        pkgs |= found
        if re.search(r"(?<![\w.])R(?:\.[a-z]\w*\.|\$[a-z]\w*)", t) and not re.search(r"^import\s+[\w.]+\.R\b", t, re.M):
            pm = re.search(r"^package\s+([\w.]+)", t, re.M)
            if pm:
                pkgs.add(pm.group(1))
    return pkgs


def write_public_xml(path: Path, pinned: dict):
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             "<!-- generated by tools/android-res.py from the hand-written R.java: pins its ids -->",
             "<resources>"]
    for rtype in sorted(pinned):
        for name, rid in sorted(pinned[rtype].items(), key=lambda kv: kv[1]):
            if rtype == "id":
                # ids made by @+id in library layouts come too late for aapt's public check
                lines.append(f'    <item type="id" name="{name}" />')
            lines.append(f'    <public type="{rtype}" name="{name}" id="0x{rid:08x}" />')
    lines.append("</resources>")
    path.parent.mkdir(parents=True, exist_ok=True)
    path.write_text("\n".join(lines) + "\n", encoding="utf-8")


# ---- type-id swap: aapt v1 insists that "attr" is type 0x01 ------------------------------
# aapt v1 aborts with "First type is not attr!" when public.xml puts another type at 0x7f01,
# yet AAPT2 (what made most hand-written R classes) orders types by name, so attr is 0x7f03 or
# so. Then we compile with the two type ids swapped and swap them back in the binary output:
# resources.arsc, every compiled XML in the apk, and the generated R.java files.

def plan_type_swap(pinned: dict):
    """{type: wanted type byte} from the hand-written ids -> swap dict {a: b, b: a} or {}."""
    want = {}
    for rtype, fields in pinned.items():
        tbytes = {(rid >> 16) & 0xFF for rid in fields.values()}
        pkgs = {rid >> 24 for rid in fields.values()}
        if len(tbytes) != 1 or pkgs != {0x7F}:
            die(f"R.{rtype} ids do not share one 0x7fTT prefix: " + ", ".join(f"0x{t:02x}" for t in sorted(tbytes)))
        want[rtype] = tbytes.pop()
    by_byte = {}
    for rtype, tb in want.items():
        if tb in by_byte:
            die(f"R.{rtype} and R.{by_byte[tb]} both use type 0x{tb:02x}")
        by_byte[tb] = rtype
    attr_at = want.get("attr")
    first = by_byte.get(1)
    if attr_at == 1 or (attr_at is None and first is None):
        return {}, want
    if attr_at is None:  # someone else wants 0x01 and attr is free: park attr on an unused byte
        attr_at = next(t for t in range(2, 256) if t not in by_byte)
    return {1: attr_at, attr_at: 1}, want


def _swap_id(v: int, swap: dict) -> int:
    if (v >> 24) == 0x7F:
        t = (v >> 16) & 0xFF
        if t in swap:
            return (v & 0xFF00FFFF) | (swap[t] << 16)
    return v


def _fix_res_value(buf: bytearray, off: int, swap: dict):
    # Res_value: u16 size, u8 res0, u8 dataType, u32 data; reference/attribute (+dynamic) carry ids
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):
        v = struct.unpack_from("<I", buf, off + 4)[0]
        struct.pack_into("<I", buf, off + 4, _swap_id(v, swap))


def swap_arsc(data: bytes, swap: dict) -> bytes:
    buf = bytearray(data)
    ctype, hsz, size = struct.unpack_from("<HHI", buf, 0)
    assert ctype == 0x0002, "not a resource table"
    pos = hsz
    while pos < size:
        ctype, chsz, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200 and struct.unpack_from("<I", buf, pos + 8)[0] == 0x7F:
            _swap_package(buf, pos, chsz, csize, swap)
        pos += csize
    return bytes(buf)


def _swap_package(buf, start, hsz, size, swap):
    # type string i names type id i+1: swap the string offsets
    sp = start + struct.unpack_from("<I", buf, start + 12 + 256)[0]
    sp_hsz = struct.unpack_from("<H", buf, sp + 2)[0]
    count = struct.unpack_from("<I", buf, sp + 8)[0]
    offs = [struct.unpack_from("<I", buf, sp + sp_hsz + 4 * i)[0] for i in range(count)]
    new = list(offs)
    for a, b in swap.items():
        if a <= count and b <= count:
            new[b - 1] = offs[a - 1]
        else:
            die(f"type 0x{max(a, b):02x} is beyond the {count} types aapt made")
    for i, o in enumerate(new):
        struct.pack_into("<I", buf, sp + sp_hsz + 4 * i, o)
    p = start + hsz
    while p < start + size:
        ctype, chsz, csize = struct.unpack_from("<HHI", buf, p)
        if ctype in (0x0201, 0x0202) and buf[p + 8] in swap:  # ResTable_type / ResTable_typeSpec id
            buf[p + 8] = swap[buf[p + 8]]
        if ctype == 0x0201:
            flags = buf[p + 9]
            if flags & 0x01:
                die("sparse resource types are not supported")
            entry_count, entries_start = struct.unpack_from("<II", buf, p + 12)
            for i in range(entry_count):
                o = struct.unpack_from("<I", buf, p + chsz + 4 * i)[0]
                if o == 0xFFFFFFFF:
                    continue
                e = p + entries_start + o
                esize, eflags = struct.unpack_from("<HH", buf, e)
                if eflags & 0x0008:
                    die("compact resource entries are not supported")
                if eflags & 0x0001:  # bag: parent, count, then (attr id, Res_value) pairs
                    parent, n = struct.unpack_from("<II", buf, e + 8)
                    struct.pack_into("<I", buf, e + 8, _swap_id(parent, swap))
                    m = e + esize
                    for _ in range(n):
                        name = struct.unpack_from("<I", buf, m)[0]
                        struct.pack_into("<I", buf, m, _swap_id(name, swap))
                        _fix_res_value(buf, m + 4, swap)
                        m += 12
                else:
                    _fix_res_value(buf, e + esize, swap)
        p += csize


def swap_binary_xml(data: bytes, swap: dict) -> bytes:
    buf = bytearray(data)
    ctype, hsz, size = struct.unpack_from("<HHI", buf, 0)
    p = hsz
    while p < size:
        ctype, chsz, csize = struct.unpack_from("<HHI", buf, p)
        if ctype == 0x0180:  # resource map: attribute ids
            for k in range((csize - chsz) // 4):
                v = struct.unpack_from("<I", buf, p + chsz + 4 * k)[0]
                struct.pack_into("<I", buf, p + chsz + 4 * k, _swap_id(v, swap))
        elif ctype == 0x0102:  # start element: typed attribute values
            ext = p + chsz
            a_start, a_size, a_count = struct.unpack_from("<HHH", buf, ext + 8)
            for k in range(a_count):
                _fix_res_value(buf, ext + a_start + k * a_size + 12, swap)
        elif ctype == 0x0104:  # CDATA typed value
            _fix_res_value(buf, p + chsz + 4, swap)
        p += csize
    return bytes(buf)


# ---- navigation graphs: aapt v1 has no "navigation" resource type ---------------------------
# They are compiled as type "transition" (same length, unused by the R classes) and the type
# name is written back in resources.arsc's type string pool and in the generated R.java files.

def navigation_as_transition(res: Path):
    for d in list(res.iterdir()):
        if d.is_dir() and (d.name == "navigation" or d.name.startswith("navigation-")):
            d.rename(d.with_name("transition" + d.name[len("navigation"):]))
    for xml in res.rglob("*.xml"):
        t = xml.read_text(encoding="utf-8", errors="surrogateescape")
        if "@navigation/" in t:
            xml.write_text(t.replace("@navigation/", "@transition/"), encoding="utf-8", errors="surrogateescape")


def rename_transition_type(data: bytes) -> bytes:
    buf = bytearray(data)
    hsz, size = struct.unpack_from("<HI", buf, 2)
    pos = hsz
    while pos < size:
        ctype, chsz, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            sp = pos + struct.unpack_from("<I", buf, pos + 12 + 256)[0]
            sp_size = struct.unpack_from("<I", buf, sp + 4)[0]
            for old, new in (("transition".encode("utf-16-le"), "navigation".encode("utf-16-le")),
                             (b"\x0a\x0atransition", b"\x0a\x0anavigation")):
                i = buf.find(old, sp, sp + sp_size)
                if i >= 0:
                    buf[i:i + len(old)] = new
        pos += csize
    return bytes(buf)


def swap_apk(apk: Path, swap: dict):
    tmp = apk.with_name(apk.name + ".tmp")
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = rename_transition_type(swap_arsc(data, swap) if swap else data)
            elif swap and info.filename.endswith(".xml") and data[:4] == b"\x03\x00\x08\x00":
                data = swap_binary_xml(data, swap)
            zout.writestr(info, data)
    tmp.replace(apk)


def swap_r_java(path: Path, swap: dict):
    t = path.read_text(encoding="utf-8")
    t2 = re.sub(r"0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})",
                lambda m: "0x7f%02x%s" % (swap.get(int(m.group(1), 16), int(m.group(1), 16)), m.group(2)), t)
    if t2 != t:
        path.write_text(t2, encoding="utf-8")


def parse_r_styleables(path: Path):
    text = re.sub(r"/\*.*?\*/", "", path.read_text(encoding="utf-8"), flags=re.S)
    m = re.search(r"\bclass\s+styleable\s*\{", text)
    if not m:
        return {}
    return {name: [int(x, 0) for x in re.findall(r"0x[0-9a-fA-F]+|\b\d+\b", body)]
            for name, body in re.findall(r"int\s*\[\]\s*(\w+)\s*=\s*\{([^}]*)\}", text[m.end():])}



# ---- view bindings: generated from the layouts that name their binding class ------------------
# A layout says which class binds it in a comment, as AGP's view binding would name it:
#     <!-- view binding: com.albedor.sxb.tokenization.databinding.ActivityTokenizationBinding -->
# The class gets the root view, one public field a view with an id (camelCase of the id, typed
# by its tag), and inflate()/bind() as AGP writes them. A binding whose view classes don't all
# compile yet is left out (logged) until they do.

BINDING_NOTE = re.compile(r"<!--\s*view binding:\s*([\w.\s,]+?)\s*-->")
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def slim_r(text: str, keep) -> str:
    """The R.java that aapt wrote, less its comments and the fields that keep(type, name) drops
    (aapt writes every resource of the app into every package's R: ~3 MB a package)."""
    text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
    out, rtype, skipping = [], None, False
    for line in text.splitlines():
        if skipping:
            skipping = not line.rstrip().endswith("};")
            continue
        m = re.match(r"\s*public static (?:final )?class (\w+)", line)
        if m and not line.lstrip().startswith("public static final class R"):
            rtype = m.group(1)
        f = re.match(r"\s*public static (?:final )?int(\[\])? (\w+)\s*=", line)
        if f and rtype and not keep(rtype, f.group(2)):
            skipping = bool(f.group(1)) and not line.rstrip().endswith("};")
            continue
        if line.strip():
            out.append(line)
    return "\n".join(out) + "\n"


def r_txt_names(rtxt: Path):
    """(type, name) pairs of an AAR's R.txt: the fields its own classes read."""
    names = set()
    for line in rtxt.read_text(encoding="utf-8").splitlines():
        p = line.split()
        if len(p) >= 3:
            names.add((p[1], p[2]))
    return names


def source_tokens(roots: list):
    """Every identifier of the sources: an R field that none of them names is not kept."""
    tokens = set()
    for root in roots:
        if root.is_dir():
            for f in root.rglob("*"):
                if f.suffix in (".java", ".kt"):
                    tokens.update(re.findall(r"\w+", f.read_text(encoding="utf-8", errors="replace")))
    return tokens


def class_exists(fq: str, roots: list, android_classes: set) -> bool:
    rel = fq.replace(".", "/")
    if fq.startswith("android."):
        return rel + ".class" in android_classes
    return any((r / (rel + ext)).is_file() for r in roots for ext in (".class", ".java", ".kt"))


def write_view_bindings(app_res: Path, app_pkg: str, out_dir: Path, roots: list, android_classes: set):
    import xml.etree.ElementTree as ET
    made, waiting = 0, []
    for xml in sorted(app_res.glob("layout*/*.xml")) if app_res.is_dir() else []:
        text = xml.read_text(encoding="utf-8")
        m = BINDING_NOTE.search(text)
        if not m:
            continue
        root = ET.fromstring(text)
        def fq(tag):
            if "." in tag:
                return tag
            return ("android.view." if tag in ("View", "ViewStub", "SurfaceView", "TextureView") else "android.widget.") + tag
        views = []
        for el in root.iter():
            vid = el.get(ANDROID_NS + "id", "")
            if el is not root and vid.startswith(("@+id/", "@id/")) and el.tag not in ("include", "fragment"):
                name = vid.split("/", 1)[1]
                field = re.sub(r"_(\w)", lambda c: c.group(1).upper(), name)
                views.append((name, field, fq(el.tag)))
        merge = root.tag == "merge"  # a <merge> layout is bound to the parent it is inflated into
        types = ({"android.view.View"} if merge else {fq(root.tag)}) | {t for _, _, t in views}
        missing = sorted(t for t in types if not class_exists(t, roots, android_classes))
        for cls in re.split(r"[\s,]+", m.group(1).strip()):
            if missing:
                waiting.append(f"{cls} ({', '.join(missing)})")
                continue
            pkg, name = cls.rsplit(".", 1)
            rt, lay, R = "View" if merge else fq(root.tag), xml.stem, app_pkg + ".R"
            lines = [f"// generated by tools/android-res.py from {xml.parent.name}/{xml.name}: view binding",
                     f"package {pkg};", "",
                     "import android.view.LayoutInflater;", "import android.view.View;",
                     "import android.view.ViewGroup;", "import androidx.viewbinding.ViewBinding;", "",
                     f"public final class {name} implements ViewBinding {{",
                     f"    private final {rt} rootView;"]
            lines += [f"    public final {t} {f};" for _, f, t in views]
            params = ", ".join([f"{rt} rootView"] + [f"{t} {f}" for _, f, t in views])
            lines += ["", f"    private {name}({params}) {{", "        this.rootView = rootView;"]
            lines += [f"        this.{f} = {f};" for _, f, _ in views]
            lines += ["    }", "", "    @Override", f"    public {rt} getRoot() {{", "        return rootView;", "    }", ""]
            if merge:  # AGP's form for a <merge> layout: inflated into the parent, which is the root
                lines += [f"    public static {name} inflate(LayoutInflater inflater, ViewGroup parent) {{",
                          f"        inflater.inflate({R}.layout.{lay}, parent);", "        return bind(parent);", "    }", ""]
            else:
                lines += [f"    public static {name} inflate(LayoutInflater inflater) {{",
                          "        return inflate(inflater, null, false);", "    }", "",
                          f"    public static {name} inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {{",
                          f"        View root = inflater.inflate({R}.layout.{lay}, parent, false);",
                          "        if (attachToParent) {", "            parent.addView(root);", "        }",
                          "        return bind(root);", "    }", ""]
            lines += [f"    public static {name} bind(View rootView) {{"]
            for vid, f, t in views:
                lines += [f"        {t} {f} = rootView.findViewById({R}.id.{vid});",
                          f"        if ({f} == null) {{",
                          f"            throw new NullPointerException(\"Missing required view with ID: \" + rootView.getResources().getResourceName({R}.id.{vid}));",
                          "        }"]
            lines += [f"        return new {name}(" + ", ".join(["rootView" if merge else f"({rt}) rootView"] + [f for _, f, _ in views]) + ");",
                      "    }", "}", ""]
            dst = out_dir / pkg.replace(".", "/") / (name + ".java")
            dst.parent.mkdir(parents=True, exist_ok=True)
            dst.write_text("\n".join(lines), encoding="utf-8")
            made += 1
    log(f"{made} view bindings generated from the layouts"
        + (f"; waiting for their view classes: {'; '.join(waiting)}" if waiting else ""))

# ---- main ------------------------------------------------------------------------------

def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--basedir", required=True)
    ap.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
    ap.add_argument("--min-sdk", default="21")
    ap.add_argument("--target-sdk", default="34")
    a = ap.parse_args()

    base = Path(a.basedir).resolve()
    target = base / "target"
    out = target / "aapt"
    gen_r = target / "generated-sources" / "aapt-r"
    manifest = base / "src/main/AndroidManifest.xml"
    app_res = base / "src/main/res"
    assets = base / "src/main/assets"
    framework = Path(a.framework)

    aapt = shutil.which("aapt")
    if not aapt or not framework.is_file():
        die("needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res")
    app_pkg = manifest_package(manifest)
    if not app_pkg:
        die(f"no package= in {manifest}")

    # 1. AARs: unzip each, put its classes on the class path ----------------------
    aar_files = target / "aar-files"
    main_aars = sorted((aar_files / "main").glob("*.aar"))
    main_names = {f.name for f in main_aars}
    test_aars = [f for f in sorted((aar_files / "test").glob("*.aar")) if f.name not in main_names]
    runtime_aars = [unpack_aar(f, target / "aar") for f in main_aars]
    test_dirs = [unpack_aar(f, target / "aar") for f in test_aars]
    n = sum(extract_aar_classes(d, target / "classes") for d in runtime_aars)
    n += sum(extract_aar_classes(d, target / "test-classes") for d in test_dirs)
    log(f"{len(runtime_aars)} AARs (+{len(test_dirs)} test-only)"
        + (f"; extracted {n} jars of classes" if n else "; classes already extracted"))

    # 2. resources -----------------------------------------------------------------
    known = framework_attrs(aapt, framework, out / "framework-attrs.txt")
    res_root = out / "res"
    if res_root.exists():
        shutil.rmtree(res_root)
    app_copy = res_root / "0-app"
    shutil.copytree(app_res, app_copy) if app_res.is_dir() else (app_copy / "values").mkdir(parents=True)
    navigation_as_transition(app_copy)
    res_dirs = [app_copy]
    extra_pkgs = []
    for d in runtime_aars:
        pkg = manifest_package(d / "AndroidManifest.xml") if (d / "AndroidManifest.xml").is_file() else ""
        rtxt = d / "R.txt"
        if (d / "res").is_dir() and any((d / "res").iterdir()):
            dst = res_root / d.name
            copy_patched_res(d / "res", dst, known, d.name)
            navigation_as_transition(dst)
            res_dirs.append(dst)
        if pkg and pkg != app_pkg and pkg not in extra_pkgs and rtxt.is_file() and rtxt.stat().st_size > 0:
            extra_pkgs.append(pkg)

    src_java = base / "src/main/java"
    compiled = base / "target/generated-sources/main-java"
    # packages whose R classes are compiled from the tree (a library's R is always aapt's)
    hand_pkgs = {str(f.parent.relative_to(compiled)).replace("/", ".")
                 for f in compiled.rglob("R.java")} if compiled.is_dir() else set()
    hand_pkgs -= set(extra_pkgs)
    # a hand-written R holds only some of the ids: aapt writes the whole R of such a package as
    # AaptR, and each nested class of the hand-written R extends AaptR's (R.java, R.string ...)
    for pkg in sorted(project_r_packages(src_java) | hand_pkgs):  # files still left out too
        if pkg != app_pkg and pkg not in extra_pkgs:
            extra_pkgs.append(pkg)
    # stand-ins of unserved libraries whose R the code names: stubs/r-packages.txt, one a line
    stub_r = base / "stubs/r-packages.txt"
    for pkg in (stub_r.read_text().split() if stub_r.is_file() else []):
        if pkg != app_pkg and pkg not in extra_pkgs:
            extra_pkgs.append(pkg)

    shutil.copyfile(manifest, out / "AndroidManifest.xml")
    (out / "assets").mkdir(parents=True, exist_ok=True)
    if assets.is_dir():
        shutil.copytree(assets, out / "assets", dirs_exist_ok=True)

    def run_aapt(gen_dir: Path, apk: Path):
        if gen_dir.exists():
            shutil.rmtree(gen_dir)
        gen_dir.mkdir(parents=True)
        cmd = [aapt, "package", "-f", "-m", "--auto-add-overlay",
               "--min-sdk-version", a.min_sdk, "--target-sdk-version", a.target_sdk,
               "-M", str(out / "AndroidManifest.xml"), "-I", str(framework),
               "-J", str(gen_dir), "-F", str(apk), "-A", str(out / "assets")]
        for r in res_dirs:  # first -S wins: app first, then the libraries
            cmd += ["-S", str(r)]
        if extra_pkgs:
            cmd += ["--extra-packages", ":".join(extra_pkgs)]
        p = subprocess.run(cmd, capture_output=True, text=True)
        msgs = (p.stdout + p.stderr).strip()
        if p.returncode != 0:
            die("aapt failed:\n" + msgs + "\ncommand: " + " ".join(cmd))
        return msgs

    # 3. pin the hand-written ids: every R class of the tree (R.java, R$type.java, R.N.java,
    # compiled or not) gives ids; pass 1 learns which names exist, pass 2 uses public.xml
    hand_files = sorted(f for f in src_java.rglob("R*.java") if R_FILE.match(f.name))
    pinned, swap = {}, {}
    wanted = {}
    for f in hand_files:
        for rtype, fields in parse_r_file(f).items():
            for name, rid in fields.items():
                old = wanted.setdefault(rtype, {}).setdefault(name, rid)
                if old != rid:
                    log(f"WARNING: {rtype}/{name} is 0x{old:08x} in one R class and 0x{rid:08x} in {f}")
    if wanted:
        run_aapt(out / "gen-pass1", out / "pass1.ap_")
        # real names (R field names have '.' turned into '_', e.g. style Theme.AppCompat)
        dump = subprocess.run([aapt, "dump", "resources", str(out / "pass1.ap_")], check=True,
                              capture_output=True, text=True).stdout
        defined = {}
        for rtype, name in re.findall(r"spec resource 0x7f[0-9a-f]{6} [\w.]+:(\w+)/([^:\s]+):", dump):
            defined.setdefault("navigation" if rtype == "transition" else rtype, {})[name.replace(".", "_")] = name
        skipped = []
        for rtype, fields in wanted.items():
            for name, rid in fields.items():
                real = defined.get(rtype, {}).get(name)
                if real:
                    pinned.setdefault(rtype, {})[real] = rid
                else:
                    skipped.append(f"{rtype}/{name}")
        if skipped:
            (out / "unpinned.txt").write_text("\n".join(sorted(skipped)) + "\n")
            log(f"WARNING: {len(skipped)} ids of the R classes name no resource, not pinned"
                " (target/aapt/unpinned.txt): " + ", ".join(sorted(skipped)[:10]) + " ...")
        swap, want = plan_type_swap(pinned)
        if swap:
            log("aapt v1 needs attr at type 0x01; compiling with types 0x%02x<->0x%02x swapped, "
                "then swapping them back in resources.ap_ and R.java" % tuple(sorted(swap)[:2]))
        write_public_xml(app_copy / "values" / "zz-public-from-R.xml",
                         {("transition" if t == "navigation" else t): {n: _swap_id(i, swap) for n, i in f.items()}
                          for t, f in pinned.items()})
        shutil.rmtree(out / "gen-pass1")
        (out / "pass1.ap_").unlink()

    # 4. real aapt run ------------------------------------------------------------
    msgs = run_aapt(out / "gen", out / "resources.ap_")
    swap_apk(out / "resources.ap_", swap)
    for r in (out / "gen").rglob("R.java"):
        if swap:
            swap_r_java(r, swap)
        t = r.read_text(encoding="utf-8")
        if "class transition " in t:
            r.write_text(t.replace("class transition ", "class navigation "), encoding="utf-8")
    warnings = [l for l in msgs.splitlines() if "warning" in l.lower() and "No comment for public symbol" not in l]
    if warnings:
        log("aapt said:\n  " + "\n  ".join(warnings[:20]))
    if gen_r.exists():
        shutil.rmtree(gen_r)
    gen_r.mkdir(parents=True)
    app_r_rel = Path(app_pkg.replace(".", "/")) / "R.java"
    # a library's R keeps the fields of its R.txt; a project package's those that the code names
    lib_names = {}
    for d in runtime_aars:
        pkg = manifest_package(d / "AndroidManifest.xml") if (d / "AndroidManifest.xml").is_file() else ""
        if pkg and (d / "R.txt").is_file():
            lib_names.setdefault(pkg, set()).update(r_txt_names(d / "R.txt"))
    tokens = source_tokens([src_java, base / "stubs", base / "src/test/java"])
    # a layout that generates its view binding names itself and its ids in the generated code
    for xml in sorted(app_res.glob("layout*/*.xml")) if app_res.is_dir() else []:
        text = xml.read_text(encoding="utf-8")
        if BINDING_NOTE.search(text):
            tokens.add(xml.stem)
            tokens.update(re.findall(r"@\+?id/(\w+)", text))
    for r in (out / "gen").rglob("R.java"):
        rel = r.relative_to(out / "gen")
        pkg = str(rel.parent).replace("/", ".")
        (gen_r / rel).parent.mkdir(parents=True, exist_ok=True)
        if pkg in lib_names:
            keep = lambda t, n, names=lib_names[pkg]: (t, n) in names or n in tokens
        else:
            keep = lambda t, n: n in tokens
        if pkg not in hand_pkgs:
            (gen_r / rel).write_text(slim_r(r.read_text(encoding="utf-8"), keep), encoding="utf-8")
            continue
        # the package's R.java is compiled from src/main/java: its nested classes extend AaptR's
        t = slim_r(r.read_text(encoding="utf-8"), keep).replace("public final class R {", "public class AaptR {", 1)
        t = re.sub(r"public static final class (\w+) \{", r"public static class \1 {", t)
        (gen_r / rel.parent / "AaptR.java").write_text(t, encoding="utf-8")
        hand = (compiled / rel).read_text(encoding="utf-8")
        loose = [c for c, e in re.findall(r"\bstatic\s+final\s+class\s+(\w+)\s*(extends\s+AaptR\.\w+)?", hand) if not e]
        if loose:
            log(f"WARNING: {rel}: nested classes {', '.join(loose)} do not extend AaptR's")

    # view bindings of the layouts that name one (after the R classes: they read the app's R)
    android_jar = next(Path.home().glob(".m2/repository/org/robolectric/android-all/*/android-all-*.jar"), None)
    cache = out / "android-classes.txt"
    if android_jar and (not cache.is_file() or cache.stat().st_mtime < android_jar.stat().st_mtime):
        with zipfile.ZipFile(android_jar) as z:
            cache.write_text("\n".join(n for n in z.namelist() if n.startswith("android/")))
    android_classes = set(cache.read_text().split()) if cache.is_file() else set()
    write_view_bindings(app_res, app_pkg, gen_r, [target / "classes", compiled, base / "stubs"], android_classes)

    # 5. verify --------------------------------------------------------------------
    if pinned:
        got = parse_r_ints(out / "gen" / app_r_rel)
        bad = [f"{t}/{nm}: R.java 0x{rid:08x} but aapt 0x{got.get(t, {}).get(nm.replace('.', '_'), 0):08x}"
               for t, f in pinned.items() for nm, rid in f.items()
               if got.get(t, {}).get(nm.replace(".", "_")) != rid]
        if bad:
            die("aapt did not assign the hand-written ids:\n  " + "\n  ".join(bad))
        log(f"{sum(len(f) for f in pinned.values())} hand-written ids pinned via public.xml; all match aapt")
    log(f"resources.ap_ from {len(res_dirs)} res dirs; R.java for {len(extra_pkgs)} library packages")


if __name__ == "__main__":
    main()
