#!/usr/bin/env python3
# Usage: python3 tools/frontier.py ERR OUT src/main/java/com/albedor/sxb/app/SxbApplication.kt tools/keep-out.txt
"""frontier.py ERR OUT ENTRY: from ENTRY, walk the left-out/wip files it names (imports and
same-package names) through files without own errors; print the files with own errors reached
(the frontier), with their own errors, and the count of clean files walked."""
import re, sys, collections, subprocess
from pathlib import Path
repo = Path(".").resolve()
ROOT = repo / "src/main/java"
err, out, entry = sys.argv[1], sys.argv[2], sys.argv[3]
keep = set()
if len(sys.argv) > 4:
    keep = {l.strip() for l in open(sys.argv[4]) if l.strip()}
listed = set()
for f in ("left-out.txt", "wip.txt"):
    listed |= {l.strip() for l in (repo/f).read_text().splitlines() if l.strip() and not l.startswith("#")}
compiled = {l.split(" ",1)[1].strip() for l in open(out) if l.startswith("COMPILED ")}
listed -= compiled; listed -= keep
# own errors per file, as own-errors.py counts them
defined = set()
for f in ROOT.rglob("*"):
    if f.suffix in (".java", ".kt"):
        defined.add(f.stem.split(".")[0]); defined.add(".".join(f.parent.relative_to(ROOT).parts))
sym_re = re.compile(r"\[(?:class|variable|method|static) (\w+)|unresolved reference '(\w+)'|package ([\w.]+) does not exist|cannot access (\w+)")
own = collections.defaultdict(list)
for l in open(err):
    l = l.rstrip("\n"); f, _, msg = l.partition(": "); f = f.rsplit(":", 1)[0]
    m = sym_re.search(msg); name = next((g for g in m.groups() if g), None) if m else None
    if name and (name.split(".")[-1] in defined or name in defined) and ("class" in msg or "unresolved" in msg or "package" in msg or ("[variable" in msg and name[0].isupper())):
        continue
    own[f].append(l)
# index listed files by package and fq name
byfq = {}; bypkg = collections.defaultdict(list)
for p in listed:
    rel = p[len("src/main/java/"):]
    pkg = ".".join(rel.split("/")[:-1]); stem = rel.split("/")[-1].split(".")[0]
    byfq[pkg + "." + stem] = p; bypkg[pkg].append((stem, p))
def refs(p):
    try: t = (repo/p).read_text(errors="replace")
    except FileNotFoundError: return set()
    r = set()
    for m in re.finditer(r"^import\s+(?:static\s+)?([\w.]+)", t, re.M):
        fq = m.group(1)
        while fq:
            if fq in byfq: r.add(byfq[fq]); break
            fq = fq.rpartition(".")[0]
    rel = p[len("src/main/java/"):]; pkg = ".".join(rel.split("/")[:-1])
    words = set(re.findall(r"\b[A-Z]\w*", t))
    for stem, q in bypkg.get(pkg, []):
        if stem in words and q != p: r.add(q)
    for m in re.finditer(r"\b((?:[a-z]\w*\.)+[A-Z]\w*)", t):
        if m.group(1) in byfq: r.add(byfq[m.group(1)])
    return r
seen = set(); clean = 0; front = []
todo = [entry]
while todo:
    p = todo.pop()
    if p in seen: continue
    seen.add(p)
    if p != entry and p not in listed: continue
    if own.get(p):
        front.append(p); continue
    if p != entry: clean += 1
    todo.extend(refs(p) - seen)
tot = sum(min(len(own[p]),10) for p in front)
print(f"frontier: {tot} own errors in {len(front)} files, through {clean} clean files")
for p in sorted(front, key=lambda p: -len(own[p])):
    print(f"{min(len(own[p]),10):3} {p}")
    for l in own[p][:4]: print("      ", l[:220])
