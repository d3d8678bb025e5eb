#!/usr/bin/env python3
"""own-errors.py ERRFILE [PART] (ERRFILE from fixpoint.py): own errors per part (capped 10 a file) and the top missing symbols.
An error is a cascade (not counted) when it names a class defined in a tree file (so it is
missing only because that file dropped), unless the file imports it by a full name that no tree
file declares; own errors are the rest."""
import re, sys, collections
from pathlib import Path
ROOT = Path(__file__).resolve().parents[1] / "src/main/java"
defined = set()
defined_in = collections.defaultdict(set)  # package -> names declared by its Kotlin files
for f in ROOT.rglob("*"):
    if f.suffix in (".java", ".kt"):
        defined.add(f.stem.split(".")[0])
        defined.add(".".join(f.parent.relative_to(ROOT).parts))
        if f.suffix == ".kt":
            pkg = ".".join(f.parent.relative_to(ROOT).parts)
            defined_in[pkg].update(re.findall(r"(?:class|interface|object)\s+(\w+)", f.read_text(errors="replace")))
def part(p):
    p = p.replace("src/main/java/", "")
    if p.startswith("com/fensatia/sdk"): return "sdk"
    if p.startswith("com/albedor/tpmw"): return "tpmw"
    if p.startswith("com/albedor/sxb"): return "sxb"
    if p.startswith("app/"):
        c = p[4]
        if c in "abT": return "appAB"
        if c == "c": return "appC"
        if "d" <= c <= "k": return "appDK"
        if "l" <= c <= "p": return "appLP"
        return "appQZ"
    if p.startswith("stubs/") or p.startswith("GEN/"): return "gen"
    return "rest"
sym_re = re.compile(r"\[(?:class|variable|method|static) (\w+)|unresolved reference '(\w+)'|package ([\w.]+) does not exist|cannot access (\w+)")
_imports = {}
def imported_missing(f, name):
    # True when f imports `name` by a full name that no tree file (nor stubs/) declares
    if f not in _imports:
        try:
            _imports[f] = dict((m.group(2), m.group(1)) for m in re.finditer(r"^import\s+(?:static\s+)?([\w.]+\.(\w+))\s*;?\s*$", (ROOT.parents[2] / f).read_text(errors="replace"), re.M))
        except OSError:
            _imports[f] = {}
    fq = _imports[f].get(name)
    if not fq or fq.split(".")[0] in ("android", "androidx", "java", "javax", "kotlin", "kotlinx", "org", "com") and not fq.startswith("com.albedor") and not fq.startswith("com.fensatia"):
        return False
    parts = fq.split(".")
    for i in range(len(parts), 1, -1):  # a nested class stands in its outer class's file
        rel = "/".join(parts[:i])
        if any((d / (rel + e)).exists() for d in (ROOT, ROOT.parents[2] / "stubs") for e in (".java", ".kt")):
            return False
    # a Kotlin file may declare a class under another file name
    return not any(name in defined_in.get(".".join(parts[:-1]), ()) for _ in [0])
per_file = collections.Counter(); syms = collections.Counter(); own_lines = collections.defaultdict(list)
for l in open(sys.argv[1]):
    l = l.rstrip("\n")
    f, _, msg = l.partition(": ")
    f = f.rsplit(":", 1)[0]
    m = sym_re.search(msg)
    name = next((g for g in m.groups() if g), None) if m else None
    if name and imported_missing(f, name):
        pass  # the file imports the name from a package where the tree doesn't hold it: its own
    elif name and (name.split(".")[-1] in defined or name in defined) and ("class" in msg or "unresolved" in msg or "package" in msg
                                                    or ("[variable" in msg and name[0].isupper())):
        continue
    per_file[f] += 1
    if name: syms[(part(f), name)] += 1
tot = collections.Counter()
for f, n in per_file.items():
    tot[part(f)] += min(n, 10)
want = sys.argv[2] if len(sys.argv) > 2 else None
for p, n in sorted(tot.items()):
    print(f"{p:6} {n}")
print("total", sum(tot.values()))
if want:
    print("\ntop symbols in", want)
    for (p, s), n in syms.most_common():
        if p == want:
            print(n, s)
    print("\nfiles by own errors")
    for f, n in per_file.most_common():
        if part(f) == want: print(min(n, 10), n, f)
