#!/usr/bin/env python3
"""Puts on build/excluded.txt each source of src/main/java that fails to compile, and compiles again, until the
build compiles. Only adds. usage: exclude-failing.py [maven args, e.g. -DbuildDir=/tmp/b]"""
import os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
lst = os.path.join(base, 'build', 'excluded.txt')
pat = re.compile(r'app-src/([\w/$.-]+\.(?:kt|java))')
def dependents(new, old):
    """The new files, and every included file that imports a class of theirs or, in the same package, names it
    in code (comments and strings aside): those fail next round anyway."""
    files = {}
    for root, _, fs in os.walk(os.path.join(base, 'src/main/java')):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                rel = os.path.relpath(os.path.join(root, f), base)
                if rel not in old:
                    text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
                    files[rel] = re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', ' ', text, flags=re.S)
    out, todo = set(new), list(new)
    while todo:
        f = todo.pop()
        pkg = os.path.dirname(f)[len('src/main/java/'):].replace('/', '.')
        cls = os.path.splitext(os.path.basename(f))[0]
        full = re.compile(r'\bimport\s+' + re.escape(pkg + '.' + cls) + r'\b')
        simple = re.compile(r'(?<![\w.])' + re.escape(cls) + r'\b')
        for g, text in files.items():
            if g in out:
                continue
            if full.search(text) or (os.path.dirname(g) == os.path.dirname(f) and simple.search(text)):
                out.add(g); todo.append(g)
    return out


while True:
    r = subprocess.run(['mvn', '-B', '-o', 'compile', *sys.argv[1:]], cwd=base, capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print('compiles'); break
    bad = set()
    for line in out.splitlines():
        if line.startswith(('e: ', '[ERROR] /')) or re.match(r'\[ERROR\] .*app-src/.*\.(java|kt)', line):
            m = pat.search(line)
            if m: bad.add('src/main/java/' + m.group(1))
    bad = {b for b in bad if os.path.exists(os.path.join(base, b))}
    old = set(l.strip() for l in open(lst)) if os.path.exists(lst) else set()
    new = dependents(bad - old, old)
    if not new:
        print(out[-6000:]); print('no first-commit file to exclude; stopping'); sys.exit(1)
    open(lst, 'w').write(''.join(l + '\n' for l in sorted(old | new)))
    print(f'excluded {len(new)} more, {len(old | new)} in all', flush=True)
