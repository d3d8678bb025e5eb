#!/usr/bin/env python3
"""Lays out the sources that the build compiles: every file under src/main/java that is not
named in left-out.txt or wip.txt, copied to target/generated-sources/main-java (kotlinc and javac read
that tree; stubs/ is a second source root). left-out.txt: one path a line, relative to the
project root; '#' lines are comments."""
import shutil, sys
from pathlib import Path

base = Path(sys.argv[1] if len(sys.argv) > 1 else ".").resolve()
src = base / "src/main/java"
out = base / "target/generated-sources/main-java"
left = set()
# left-out.txt: first-commit files not compiled yet; wip.txt: new files that wait for them
for listing in (base / "left-out.txt", base / "wip.txt"):
    if listing.is_file():
        for line in listing.read_text(encoding="utf-8").splitlines():
            line = line.strip()
            if line and not line.startswith("#"):
                left.add(line)
if out.exists():
    shutil.rmtree(out)
n = 0
for f in sorted(src.rglob("*")):
    if f.is_file() and f.suffix in (".java", ".kt") and str(f.relative_to(base)) not in left:
        dst = out / f.relative_to(src)
        dst.parent.mkdir(parents=True, exist_ok=True)
        shutil.copy2(f, dst)
        n += 1
print(f"[sources] {n} source files compiled, {len(left)} left out (left-out.txt, wip.txt)", flush=True)
