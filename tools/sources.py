#!/usr/bin/env python3
"""Copies src/main/java, less the files on the exclusion list, and every stubs/<lib>/ source root
(all but stubs/server, which the tests compile) into one tree that kotlinc and javac compile.
usage: sources.py <basedir> <excluded list> <out dir>"""
import os, shutil, sys

base, listfile, out = sys.argv[1:4]
excluded = set()
if os.path.exists(listfile):
    excluded = {l.strip() for l in open(listfile) if l.strip() and not l.startswith('#')}
if os.path.isdir(out):
    shutil.rmtree(out)
# no class of an earlier build may stand in for a source left out now: aar.sh puts the libraries' classes back
classes = os.path.join(os.path.dirname(out), 'classes')
if os.path.isdir(classes):
    shutil.rmtree(classes)
roots = [('src/main/java', True)]
stubs = os.path.join(base, 'stubs')
if os.path.isdir(stubs):
    roots += [(os.path.join('stubs', d), False) for d in sorted(os.listdir(stubs))
              if d != 'server' and os.path.isdir(os.path.join(stubs, d))]
n = 0
for root, check in roots:
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            src = os.path.join(d, f)
            rel = os.path.relpath(src, base)
            if check and rel in excluded:
                continue
            dst = os.path.join(out, os.path.relpath(src, top))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
            n += 1
print(f'sources.py: {n} files, {len(excluded)} excluded')
