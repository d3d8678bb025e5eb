#!/usr/bin/env python3
"""own-errors.py ERRFILE [PART] (ERRFILE from fixpoint.py): own errors per part (capped 10 a file) and the top missing symbols.
An error is a cascade (not counted) when it names a class defined in a tree file (so it is
missing only because that file dropped); own errors are the rest."""
import re, sys, collections
from pathlib import Path
ROOT = Path(__file__).resolve().parents[1] / "src/main/java"
defined = set()
for f in ROOT.rglob("*"):
    if f.suffix in (".java", ".kt"):
        defined.add(f.stem.split(".")[0])
        defined.add(".".join(f.parent.relative_to(ROOT).parts))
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
per_file = collections.Counter(); syms = collections.Counter(); own_lines = collections.defaultdict(list)
for l in open(sys.argv[1]):
    l = l.rstrip("\n")
    f, _, msg = l.partition(": ")
    f = f.rsplit(":", 1)[0]
    m = sym_re.search(msg)
    name = next((g for g in m.groups() if g), None) if m else None
    if name and (name.split(".")[-1] in defined or name in defined) and ("class" in msg or "unresolved" in msg or "package" in msg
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
