#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every id that the first commit's R*.java files give
(every type but attr and styleable) for the resources that src/main/res defines, so numeric ids keep
their values. Run from the repository root after adding resources: python3 tools/public-ids.py"""
import glob, os, re

RES = 'src/main/res'
given = {}  # (type, name) -> id
for f in glob.glob('src/main/java/**/R.java', recursive=True):
    kind = None
    for line in open(f, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and kind not in (None, 'attr', 'styleable'):
            given[(kind, m.group(1))] = int(m.group(2), 0)

defined = set()
for d in os.listdir(RES):
    kind = d.split('-')[0]
    for f in glob.glob(os.path.join(RES, d, '*')):
        name = os.path.basename(f)
        if kind == 'values':
            if name == 'public.xml':
                continue
            text = open(f, encoding='utf-8').read()
            for m in re.finditer(r'<(string|color|dimen|integer|bool|style|plurals|array|string-array|integer-array|item|fraction|declare-styleable)\s+[^>]*?name="([\w.]+)"(?:[^>]*?type="(\w+)")?', text):
                t = m.group(1)
                t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
                if t == 'item':
                    t = m.group(3) or re.search(r'type="(\w+)"', m.group(0)) and re.search(r'type="(\w+)"', m.group(0)).group(1)
                    if not t:
                        continue
                defined.add((t, m.group(2).replace('.', '_')))
        else:
            defined.add((kind, name.split('.')[0]))
            if kind in ('layout', 'menu', 'xml', 'navigation'):
                for m in re.finditer(r'"@\+id/(\w+)"', open(f, encoding='utf-8').read()):
                    defined.add(('id', m.group(1)))

rows = sorted((v, t, n) for (t, n), v in given.items() if (t, n) in defined)
with open(os.path.join(RES, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/public-ids.py: the ids that the first commit\'s R classes give. -->\n<resources>\n')
    for v, t, n in rows:
        out.write(f'    <public type="{t}" name="{n}" id="0x{v:08x}" />\n')
    out.write('</resources>\n')
print(f'public.xml: {len(rows)} ids pinned of {len(given)} given')
