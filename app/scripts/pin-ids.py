#!/usr/bin/env python3
"""Writes values/public.xml into a copy of the app's res folder: it pins, for every resource that
the folder defines, the id that the app's R$<type>.java files give it, so that numbers in
the code keep their values. Pinned ids are also declared in values/pinned_ids.xml.
Usage: pin-ids.py <dir holding R$*.java> <res dir>"""
import glob
import os
import re
import sys

rdir, res = sys.argv[1], sys.argv[2]
table = {}
for f in glob.glob(os.path.join(rdir, "R$*.java")):
    rtype = re.search(r"R\$(\w+)\.java$", f).group(1)
    # aapt v1 wants attrs as the package's first type, so their type byte can't be pinned; no
    # code holds an attr id as a number (styleables are generated).
    if rtype in ("styleable", "attr"):
        continue
    for name, value in re.findall(r"public static final int (\w+) = (-?\w+);", open(f, encoding="utf-8").read()):
        table[(rtype, name)] = int(value, 0)

defined = {}  # (type, R field name) -> resource name
def add(rtype, name):
    defined[(rtype, name.replace(".", "_"))] = name

for d in os.listdir(res):
    base = d.split("-")[0]
    for f in os.listdir(os.path.join(res, d)):
        path = os.path.join(res, d, f)
        if base != "values":
            add(base, f.split(".")[0])
        if not f.endswith(".xml"):
            continue
        text = open(path, encoding="utf-8").read()
        for name in re.findall(r'@\+id/([\w.]+)', text):
            add("id", name)
        if base == "values":
            for tag, name in re.findall(r'<(string|color|dimen|style|array|string-array|integer-array|attr|bool|integer|drawable)\s[^>]*?name="([^"]+)"', text):
                add({"string-array": "array", "integer-array": "array"}.get(tag, tag), name)
            for rtype, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                add(rtype, name)
            for name, rtype in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text):
                add(rtype, name)

pins = sorted((t, defined[(t, n)], v) for (t, n), v in table.items() if (t, n) in defined)
os.makedirs(os.path.join(res, "values"), exist_ok=True)
with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as out:
    out.write("<resources>\n")
    for t, n, v in pins:
        out.write(f'  <public type="{t}" name="{n}" id="0x{v:08x}"/>\n')
    out.write("</resources>\n")
with open(os.path.join(res, "values", "pinned_ids.xml"), "w", encoding="utf-8") as out:
    out.write("<resources>\n")
    for t, n, v in pins:
        if t == "id":
            out.write(f'  <item type="id" name="{n}"/>\n')
    out.write("</resources>\n")
