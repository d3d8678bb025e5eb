#!/usr/bin/env python3
"""Fixpoint: which files of left-out.txt / wip.txt compile together with what the build compiles.

Usage: fixpoint.py --repo REPO --out OUT --errors ERR --work WORK [--left-out left-out.txt]
                   [--keep-out FILE] [--try all|PATHLIST] [--apply]
(after `mvn -B -q generate-sources` has fetched the dependencies once)
Takes a snapshot of REPO into WORK (never touches REPO/target), lays out every candidate source
(compiled now + tried left-out/wip files, less keep-out), runs generate-sources there (offline),
then loops kotlinc/javac, dropping each file with an error, until both compile.
OUT: lines 'COMPILED <path>' for left-out/wip files that compile, 'REGRESSION <path>' for files
compiled on main that dropped. ERR: errors of the first kotlinc pass and first javac pass
('path:line: message [symbol]'), paths relative to the repo; ERR.all: the errors of every file
dropped in any pass, in order. --apply takes the COMPILED files
off left-out.txt and wip.txt.
"""
import argparse, os, re, shutil, subprocess, sys, time
from pathlib import Path

M2 = Path.home() / ".m2/repository"
KV = "2.2.10"
def m2(p): return str(M2 / p)
KOTLINC_CP = ":".join([
    m2(f"org/jetbrains/kotlin/kotlin-compiler-embeddable/{KV}/kotlin-compiler-embeddable-{KV}.jar"),
    m2(f"org/jetbrains/kotlin/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar"),
    m2(f"org/jetbrains/kotlin/kotlin-script-runtime/{KV}/kotlin-script-runtime-{KV}.jar"),
    m2("org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar"),
    m2(f"org/jetbrains/kotlin/kotlin-daemon-embeddable/{KV}/kotlin-daemon-embeddable-{KV}.jar"),
    m2("org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar"),
    m2("org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar"),
    m2("org/jetbrains/annotations/13.0/annotations-13.0.jar"),
])
PARCELIZE = m2(f"org/jetbrains/kotlin/kotlin-parcelize-compiler/{KV}/kotlin-parcelize-compiler-{KV}.jar")

def log(*a):
    print(time.strftime("%H:%M:%S"), *a, flush=True)

def read_list(p):
    s = []
    if p and Path(p).is_file():
        for l in Path(p).read_text().splitlines():
            l = l.strip()
            if l and not l.startswith("#"):
                s.append(l)
    return s

def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--repo", required=True)
    ap.add_argument("--left-out", default="left-out.txt")
    ap.add_argument("--keep-out")
    ap.add_argument("--try", dest="tryset", default="all")
    ap.add_argument("--out", required=True)
    ap.add_argument("--errors", required=True)
    ap.add_argument("--work", required=True)
    ap.add_argument("--apply", action="store_true")
    a = ap.parse_args()
    repo = Path(a.repo).resolve()
    work = Path(a.work).resolve()
    left = read_list(repo / a.left_out)
    wip = read_list(repo / "wip.txt")
    listed = set(left) | set(wip)
    keep = set(read_list(a.keep_out))
    tryset = listed if a.tryset == "all" else set(read_list(a.tryset))
    # snapshot
    if work.exists():
        shutil.rmtree(work)
    work.mkdir(parents=True)
    for d in ("src/main", "stubs", "tools"):
        if (repo / d).exists():
            shutil.copytree(repo / d, work / d)
    shutil.copy2(repo / "pom.xml", work / "pom.xml")
    # the first-pass layout: everything but what stays out
    out_list = sorted((listed - tryset) | keep)
    (work / "left-out.txt").write_text("\n".join(out_list) + "\n")
    (work / "wip.txt").write_text("")
    # reuse main's downloaded AARs if there
    if (repo / "target/aar-files").exists():
        shutil.copytree(repo / "target/aar-files", work / "target/aar-files")
    log("generate-sources in", work)
    r = subprocess.run(["mvn", "-B", "-q", "-o", "generate-sources"], cwd=work, capture_output=True, text=True)
    if r.returncode:
        print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit("generate-sources failed")
    r = subprocess.run(["mvn", "-B", "-q", "-o", "dependency:build-classpath", f"-Dmdep.outputFile={work}/cp.txt",
                        "-Dmdep.includeScope=compile"], cwd=work, capture_output=True, text=True)
    if r.returncode:
        print(r.stdout[-3000:]); sys.exit("build-classpath failed")
    cp = [j for j in (work / "cp.txt").read_text().strip().split(":") if j.endswith(".jar")]
    aarcls = work / "aarclasses"
    shutil.copytree(work / "target/classes", aarcls)
    gen = work / "target/generated-sources/main-java"
    aaptr = work / "target/generated-sources/aapt-r"
    stubs = work / "stubs"
    def rel(p):
        p = str(Path(p).resolve()) if not str(p).startswith("/") else str(p)
        for root, pre in ((str(gen) + "/", "src/main/java/"), (str(stubs) + "/", "stubs/"), (str(aaptr) + "/", "GEN/")):
            if p.startswith(root):
                return pre + p[len(root):]
        return p
    def absp(r):
        if r.startswith("src/main/java/"): return gen / r[len("src/main/java/"):]
        if r.startswith("stubs/"): return stubs / r[len("stubs/"):]
        if r.startswith("GEN/"): return aaptr / r[4:]
        return Path(r)
    allf = []
    for root, pre in ((gen, "src/main/java/"), (stubs, "stubs/"), (aaptr, "GEN/")):
        for f in root.rglob("*"):
            if f.suffix in (".java", ".kt"):
                allf.append(pre + str(f.relative_to(root)))
    active = set(allf)
    first_k = first_j = None
    errs_k, errs_j = {}, {}
    drops = []  # every file dropped in any pass, with its errors (ERR.all)
    kout = work / "kout"; jout = work / "jout"
    err_re_k = re.compile(r"^(?:e: (?:file://)?)?(/[^:]+\.(?:kt|java)):(\d+):(\d+): error: (.*)$")
    err_re_j = re.compile(r"^(/[^:]+\.java):(\d+): error: (.*)$")
    outer = 0
    while True:
        outer += 1
        # kotlin loop
        kchanged_total = False
        while True:
            kts = sorted(f for f in active if f.endswith(".kt"))
            javas = sorted(f for f in active if f.endswith(".java"))
            if kout.exists(): shutil.rmtree(kout)
            argf = work / "kargs.txt"
            args = ["-d", str(kout), "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
                    "-Xnullability-annotations=@android.annotation:warn", f"-Xplugin={PARCELIZE}",
                    "-classpath", ":".join(cp + [str(aarcls)])] + [str(absp(f)) for f in kts + javas]
            argf.write_text("\n".join('"' + x.replace("\\", "\\\\").replace('"', '\\"') + '"' for x in args))
            t = time.time()
            r = subprocess.run(["java", "-Xmx5g", "-Xss16m", "-cp", KOTLINC_CP, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                                "@" + str(argf)], capture_output=True, text=True)
            bad = {}
            lines = (r.stdout + r.stderr).splitlines()
            for l in lines:
                m = err_re_k.match(l)
                if m:
                    bad.setdefault(rel(m.group(1)), []).append(f"{rel(m.group(1))}:{m.group(2)}: {m.group(4)}")
            log(f"kotlinc {len(kts)} kt: rc={r.returncode} {len(bad)} files with errors ({time.time()-t:.0f}s)")
            if first_k is None:
                first_k = True; errs_k = bad
            if r.returncode and not bad:
                print("\n".join(lines[-40:])); sys.exit("kotlinc failed without file errors")
            if not bad:
                break
            for f in bad:
                if f.startswith("stubs/"):
                    log("ERROR in stubs:", bad[f][:3])
                active.discard(f)
                drops.append((f"kotlinc round {outer}", bad[f]))
        # java loop
        jdropped = False
        while True:
            javas = sorted(f for f in active if f.endswith(".java"))
            if jout.exists(): shutil.rmtree(jout)
            jout.mkdir()
            argf = work / "jargs.txt"
            args = ["-d", str(jout), "-encoding", "UTF-8", "--release", "17", "-nowarn", "-Xmaxerrs", "1000000",
                    "-XDshould-stop.ifError=FLOW", "-implicit:none", "-sourcepath", "",
                    "-cp", ":".join(cp + [str(aarcls), str(kout)])] + [str(absp(f)) for f in javas]
            argf.write_text("\n".join('"' + x.replace("\\", "\\\\").replace('"', '\\"') + '"' for x in args))
            t = time.time()
            r = subprocess.run(["javac", "-J-Xmx5g", "-J-Xss16m", "@" + str(argf)], capture_output=True, text=True)
            bad = {}
            lines = (r.stdout + r.stderr).splitlines()
            for i, l in enumerate(lines):
                m = err_re_j.match(l)
                if m:
                    sym = ""
                    for k in lines[i + 1:i + 5]:
                        if k.startswith("  symbol:"):
                            sym = " [" + " ".join(k.split()[1:]) + "]"
                        if err_re_j.match(k):
                            break
                    bad.setdefault(rel(m.group(1)), []).append(f"{rel(m.group(1))}:{m.group(2)}: {m.group(3)}{sym}")
            log(f"javac {len(javas)} java: rc={r.returncode} {len(bad)} files with errors ({time.time()-t:.0f}s)")
            if first_j is None:
                first_j = True; errs_j = bad
            if r.returncode and not bad:
                print("\n".join(lines[-40:])); sys.exit("javac failed without file errors")
            if not bad:
                break
            for f in bad:
                if f.startswith("stubs/"):
                    log("ERROR in stubs:", bad[f][:3])
                active.discard(f)
                drops.append((f"javac round {outer}", bad[f]))
            jdropped = True
        if not jdropped:
            break
        # java files dropped: kotlin must be checked again
        if outer > 30:
            sys.exit("no fixpoint after 30 rounds")
    with open(a.errors + ".all", "w") as fh:
        for step, errs in drops:
            fh.write("".join(f"{step}: {e}\n" for e in errs))
    with open(a.errors, "w") as fh:
        for d in (errs_k, errs_j):
            for f in sorted(d):
                fh.write("\n".join(d[f]) + "\n")
    res = []
    for f in sorted(tryset - keep):
        if f in active:
            res.append("COMPILED " + f)
    compiled_main = set(x for x in allf if x.startswith("src/main/java/") and x not in listed)
    for f in sorted(compiled_main - active):
        res.append("REGRESSION " + f)
    for f in sorted(x for x in allf if x.startswith("GEN/") and x not in active):
        res.append("GENDROP " + f)
    Path(a.out).write_text("\n".join(res) + "\n")
    if a.apply:
        done = {x.split(" ", 1)[1] for x in res if x.startswith("COMPILED ")}
        for lst in (repo / a.left_out, repo / "wip.txt"):
            lines = lst.read_text().splitlines()
            lst.write_text("\n".join(l for l in lines if l.strip() not in done) + "\n")
    log("done:", sum(1 for x in res if x.startswith("COMPILED")), "compile;",
        sum(1 for x in res if x.startswith("REGRESSION")), "regressions")

main()
