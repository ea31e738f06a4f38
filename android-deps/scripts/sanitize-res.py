#!/usr/bin/env python3
"""Rewrites the unpacked AAR resources under sys.argv[1] into the form aapt v1 (API 29) reads."""
import os
import re
import shutil
import sys

root = sys.argv[1]
API = 29

def macros_of(res_dirs):
    macros = {}
    for res in res_dirs:
        for d in os.listdir(res):
            if not d.startswith("values"):
                continue
            for f in os.listdir(os.path.join(res, d)):
                p = os.path.join(res, d, f)
                text = open(p, encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()
    return macros

res_dirs = [os.path.join(root, n, "res") for n in os.listdir(root) if os.path.isdir(os.path.join(root, n, "res"))]
macros = macros_of(res_dirs)

def expand(v, depth=0):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: expand(macros.get(m.group(1), m.group(0)), depth + 1) if depth < 10 else m.group(0), v)

for res in res_dirs:
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) > API:
            shutil.rmtree(os.path.join(res, d))
            continue
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            text = open(p, encoding="utf-8").read()
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', "", text)
            new = expand(new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr name="android:lStar"\s*/>\s*', "", new)
            new = re.sub(r'(<attr) format="[^"]*" (name="android:[^"]+")', r'\1 \2', new)
            new = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
            if d.startswith("layout") or d.startswith("xml"):
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)
