#!/usr/bin/env python3
"""Writes res/layout/<name>.xml for each ViewBinding class of the first commit that has no layout yet:
the root type of the binding, and each view it binds (by id and view type) or includes, nothing more.
Positions are not in the binding classes: the views stand in a vertical LinearLayout. An image view whose id names a
back or return button shows the back placeholder (res/drawable/placeholder_back.xml).
usage: gen-layouts.py <databinding dir> <res dir> [--force]"""
import os, re, sys

src, res = sys.argv[1], sys.argv[2]
force = '--force' in sys.argv
AND = ('android.widget.', 'android.view.', 'android.webkit.')
STACKS = {'LinearLayout', 'RLinearLayout'}
SCROLLS = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView'}
BACK = re.compile(r'(?:^|_)(?:return|back)(?:_|iv|\d|$)')

def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()

def parse(path):
    t = open(path, encoding='utf-8').read()
    imports = dict((m.group(2), m.group(1) + m.group(2)) for m in re.finditer(r'import ([\w.]+\.)(\w+);', t))
    pkg = re.search(r'package ([\w.]+);', t).group(1)
    cls = os.path.basename(path)[:-5]
    lay = re.search(r'R\.layout\.(\w+)', t)
    root = re.search(r'private final ([\w.]+) rootView;', t)
    fields = dict((m.group(2), m.group(1)) for m in re.finditer(r'public final ([\w.]+) (\w+);', t))
    views = []
    for m in re.finditer(r'id = R\.id\.(\w+);\s*(?://[^\n]*\n\s*)*([\w.]+) (\w+) =', t):
        vid, vtype, var = m.groups()
        ftype = fields.get(var, vtype)
        views.append((vid, ftype))
    for m in re.finditer(r'([\w.]+) (\w+) = ViewBindings\.findChildViewById\(rootView, R\.id\.(\w+)\)', t):
        views.append((m.group(3), fields.get(m.group(2), m.group(1))))
    rootid = None
    for m in re.finditer(r'([\w.]+) (\w+) = \(([\w.]+)\) rootView;', t):
        rootid = snake(m.group(2))
    def fq(n):
        if '.' in n: return n
        full = imports.get(n)
        if full is None:
            return n if n in ('View', 'ViewStub') else pkg + '.' + n
        return n if full.startswith(AND) else full
    return cls, dict(layout=lay and lay.group(1), root=root and fq(root.group(1)), rootid=rootid,
                     views=[(vid, fq(ft), ft) for vid, ft in views], merge='parent == null' in t and 'NullPointerException("parent")' in t)

infos = {}
for f in sorted(os.listdir(src)):
    if f.endswith('Binding.java'):
        cls, info = parse(os.path.join(src, f))
        infos[cls] = info
os.makedirs(os.path.join(res, 'layout'), exist_ok=True)
n = 0
for cls, i in infos.items():
    if not i['layout'] or not i['root']:
        print('skip', cls); continue
    out = os.path.join(res, 'layout', i['layout'] + '.xml')
    if os.path.exists(out) and not force:
        continue
    item = i['layout'].startswith(('item_', 'adapter_'))
    rt = i['root']
    short = rt.split('.')[-1]
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             f'<{rt} xmlns:android="http://schemas.android.com/apk/res/android"',
             '    android:layout_width="match_parent"',
             f'    android:layout_height="{"wrap_content" if item else "match_parent"}"' + (' android:orientation="vertical"' if short in STACKS else '')
             + (f'\n    android:id="@+id/{i["rootid"]}"' if i['rootid'] else '') + '>']
    body = []
    for vid, vt, ft in i['views']:
        if ft.endswith('Binding') and ft in infos:
            inc = infos[ft]['layout']
            body.append(f'<include android:id="@+id/{vid}" layout="@layout/{inc}" android:layout_width="match_parent" android:layout_height="wrap_content" />')
        else:
            src = ' android:src="@drawable/placeholder_back"' if ft.endswith('ImageView') and BACK.search(vid) else ''
            body.append(f'<{vt} android:id="@+id/{vid}" android:layout_width="match_parent" android:layout_height="wrap_content"{src} />')
    if short in STACKS:
        lines += ['    ' + b for b in body]
    elif body:
        lines.append('    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">')
        lines += ['        ' + b for b in body]
        lines.append('    </LinearLayout>')
    lines.append(f'</{rt}>')
    open(out, 'w').write('\n'.join(lines) + '\n')
    n += 1
print(f'gen-layouts: {n} written, {len(infos)} bindings')
